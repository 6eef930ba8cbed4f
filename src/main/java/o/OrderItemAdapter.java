/*
 * Binds a list of order items to receipt rows in a RecyclerView, one inflated row per item. Each
 * item's choices are built into one description string, and its name, price, size, instructions
 * and divider are filled in. There are three layouts: combo parent, combo child (both only when
 * inline display is on) and plain item. A matching coupon line is added after that. Price text and
 * some view styling come from static methods on classes that ClassResolver resolves at runtime and
 * that are called by reflection. The view fields are shared, so bind looks every view up again for
 * each row before using it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import app.Coupon;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class OrderItemAdapter extends RecyclerView.Adapter {
	/**
	 * Screen size in pixels, given to the constructors; computeSizes derives all margins from it.
	 */
	int screenWidth = 0;
	int screenHeight = 0;
	int topMargin, leftMargin, extraMargin;
	private Activity activity;
	private boolean showQuantity;
	private boolean showInline;

	/**
	 * Backing list, held by the reference passed in; getItemCount and bind both read it, so
	 * changes to the caller's list show up at the next bind.
	 */
	private List<OrderItem> durations;
	/**
	 * Stays null when the four-argument constructor is used, and then bind skips coupon matching
	 * entirely.
	 */
	List<Coupon> coupons;

	/**
	 * Shared by every holder: each ItemViewHolder constructor and each bind call reassigns these
	 * fields, so they point at the views of the row last created or bound.
	 */
	TextView nameView;
	TextView choicesView;
	TextView couponView;
	LinearLayout priceLayout;
	TextView priceView;
	TextView sizeView;
	View divider;
	TextView instructionsView;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Delegates to createHolder, so every holder this adapter makes is an ItemViewHolder,
		// which onBindViewHolder relies on when it casts.
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bind((ItemViewHolder) holder, position);
	}

	/**
	 * computeSizes runs here, before any holder exists, because the ItemViewHolder constructor
	 * reads topMargin and leftMargin.
	 */
	public OrderItemAdapter(Activity activity, List<OrderItem> durations,
			int screenWidth, int screenHeight) {
		this.activity = activity;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.durations = durations;
		computeSizes();

		showQuantity = this.activity.getResources().getBoolean(
				R.bool.show_quantity);
		showInline = this.activity.getResources().getBoolean(
				R.bool.show_inline);
	}

	public OrderItemAdapter(Activity activity, List<OrderItem> durations,
			int screenWidth, int screenHeight, List<Coupon> coupons) {
		this.activity = activity;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.durations = durations;
		computeSizes();

		showQuantity = this.activity.getResources().getBoolean(
				R.bool.show_quantity);

		showInline = this.activity.getResources().getBoolean(
				R.bool.show_inline);
		this.coupons = coupons;

	}

	/**
	 * Margins scale with the screen and are truncated to int; for example a height of 1920 gives
	 * topMargin (int) 26.88 = 26 and extraMargin (int) 28.608 = 28, and a width of 1080 gives
	 * leftMargin (int) 39.96 = 39.
	 */
	private void computeSizes() {
		topMargin = (int) (0.014 * (double) screenHeight);
		extraMargin = (int) (0.0149 * (double) screenHeight);
		leftMargin = (int) (0.037 * (double) screenWidth);
	}

	public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView attaches the row itself; the parent is
		// passed only to resolve the layout params.
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_receipt, parent, false);
		return new ItemViewHolder(v);
	}

	public void bind(ItemViewHolder holder, int position) {
		try {
			View row = holder.itemView;
			// Looked up again for this row because the shared fields may still point at another
			// row's views from an earlier bind or holder creation.
			nameView = row.findViewById(R.id.name);
			choicesView = row.findViewById(R.id.choices);
			couponView = row.findViewById(R.id.coupon);
			priceLayout = row.findViewById(R.id.price_layout);
			priceView = row.findViewById(R.id.price);
			sizeView = row.findViewById(R.id.size);
			divider = row.findViewById(R.id.divider);
			instructionsView = row.findViewById(R.id.instructions);
			// A position outside the list throws here, and the outer catch passes that exception
			// on unchanged.
			OrderItem mainChoiceSelection = durations.get(position);
			// A null item leaves the row exactly as a previous binding left it.
			if (mainChoiceSelection != null) {
				String name, basePrice, size;
				long quantity;
				double price;

				boolean isComboChild, isComboEnd, isComboParent;
				String comboName;
				String totalPrice;

				name = mainChoiceSelection.getName();
				totalPrice = mainChoiceSelection.getTotalCost();
				quantity = mainChoiceSelection.getQuantity();
				comboName = mainChoiceSelection.getComboName();

				mainChoiceSelection.getTotalCost();

				basePrice = mainChoiceSelection.getBaseCost();

				size = mainChoiceSelection.getSize();
				isComboParent = mainChoiceSelection.isComboParent();
				isComboChild = mainChoiceSelection.isComboChild();
				isComboEnd = mainChoiceSelection.isComboLastChild();
				price = mainChoiceSelection.getPrice();

				final String instructions = mainChoiceSelection.getSpecialInstructions();

				// Two fixed decimals, for example 0.5 formats as "0.50".
				DecimalFormat cost = new DecimalFormat("0.00");
				Double totalCost = 0d;
				// An empty or null total leaves totalCost at 0. Otherwise it is parsed and rounded
				// HALF_EVEN to two places, so "7.125" gives 7.12 because the retained digit 2 is
				// even. A non-numeric string throws NumberFormatException out of bind.
				if (totalPrice != null && totalPrice.length() > 0)
					totalCost = new BigDecimal(Double
							.parseDouble(totalPrice)).setScale(2, RoundingMode.HALF_EVEN).doubleValue();

				List<ItemChoice> tempNDS = mainChoiceSelection
						.getChoices();

				String description = "";

				if (tempNDS != null && tempNDS.size() > 0) {
					for (int i = 0; i < tempNDS.size(); i++) {
						ItemChoice mainChoiceSelectionChoice = tempNDS
								.get(i);
						String cName = mainChoiceSelectionChoice.getName();
						String cQuantity = mainChoiceSelectionChoice
								.getQuantity();
						String cPrice = mainChoiceSelectionChoice
								.getPrice();
						// In inline mode each choice becomes "+Name ($price)" with the price
						// reformatted, e.g. "0.5" becomes "+Cheese ($0.50)". Otherwise the raw
						// price string is appended, as "Cheese +$0.5".
						if (showInline) {
							if (cPrice.length() > 0)
								cName = "+"
										+ mainChoiceSelectionChoice.getName()
										+ " ($"
										+ cost.format(Double
												.parseDouble(cPrice)) + ")";
							else
								cName = "+"
										+ mainChoiceSelectionChoice.getName();

						} else {
							if (cPrice.length() > 0)
								cName += " +$" + cPrice;
						}

						// A prefix is added only when the quantity parses to more than 1; an
						// unparseable quantity leaves c at 0, so e.g. "3" gives "3 x +Cheese
						// ($0.50)" while "1" or "abc" adds nothing.
						if (showQuantity) {
							if (cQuantity != null && cQuantity.length() > 0) {
								int c = 0;
								try {
									c = Integer.parseInt(cQuantity);
								} catch (NumberFormatException nfe) {

								}
								if (c > 1) {
									cName = cQuantity + " x " + cName;
								}
							}
						}

						// Inline entries go one per line; the other mode separates them with a
						// comma, a line break and two spaces of indent.
						if (showInline) {
							if (i == 0)
								description += cName;

							else
								description += System
										.getProperty("line.separator")
										+ cName;
						} else {
							if (description.length() == 0) {
								description = cName;
							} else
								description += "," + System.getProperty("line.separator") + "  "
										+ cName;
						}

					}
				}

				// The combo layouts are used only when inline display is on; combo items shown
				// with inline display off fall through to the plain layout below.
				if (showInline && (isComboParent || isComboChild)) {
					LayoutParams paramText = (LayoutParams) nameView
							.getLayoutParams();
					// Classes used below are resolved at runtime and called reflectively
					Object fieldValue = ((Class) ClassResolver.resolve((char) (11147
							- TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 144,
							15 - (android.os.Process.myTid() >> 22))).getField("RemoteActionCompatParcelizer").get(null);
					// Passed with the activity and the field value to a static read(Context,
					// String, View[]), so the field fetched above must hold a String or invoke
					// throws IllegalArgumentException.
					View[] styledViews = { nameView };
					try {
						Object[] args = { activity, fieldValue, styledViews };
						float maxVolume = AudioTrack.getMaxVolume();
						long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1
								: maxVolume == 0.0F ? 0 : -1) + 11147),
								145 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
								(android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
								.getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps a target's exception in InvocationTargetException;
						// rethrowing its cause lets the real exception reach the outer catch and
						// leave bind unchanged.
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}

					if (price > 0.0) {
						Double itemCost = new BigDecimal(price).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
					}

					// A combo parent shows its quantity, combo name and formatted total in
					// priceView, and its own base price in the name line.
					if (isComboParent) {
						String totalText;
						try {
							Object[] args = { totalCost };
							char c = (char) (Color.rgb(0, 0, 0) + 16788364);
							long uptimeMillis = android.os.SystemClock.uptimeMillis();
							totalText = (String) ((Class) ClassResolver.resolve(c,
									(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 143,
									android.os.Process.getGidForName("") + 16)).getMethod("write", Object.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						// For quantity 2, combo name "Meal" and a formatted total T, the text is
						// "2 x Meal: T".
						priceView.setText(quantity + " x " + comboName + ": " + totalText);

						// basePrice must parse as a number when it is non-empty; only a positive
						// value is shown, wrapped in a font tag with the resource colour as an
						// int, and any other value becomes an empty suffix.
						if (basePrice != null && !basePrice.isEmpty()) {
							double priceVal = Double.parseDouble(basePrice);
							if (priceVal > 0) {
								int color = activity.getResources()
										.getColor(R.color.price_color);
								String priceText;
								try {
									Object[] args = { priceVal };
									char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 11148);
									long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
									long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
									priceText = (String) ((Class) ClassResolver.resolve(c,
											(threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)
													+ 143, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
											.getMethod("write", Object.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null)
										throw cause;
									throw e;
								}
								basePrice = "<font color=" + color + "> (" + priceText + ")</font>";
							} else
								basePrice = "";

						} else
							basePrice = "";

						// Quantity and name are bold and followed by the optional coloured price,
						// rendered through Html.fromHtml.
						String nameText = "<b>" + quantity + " x " + name
								+ "</b> " + basePrice;

						nameView.setText(Html
								.fromHtml(nameText));

						if (size != null && !size.isEmpty()) {
							sizeView.setVisibility(android.view.View.VISIBLE);
							sizeView.setText(size);
						} else
							sizeView.setVisibility(android.view.View.GONE);

						priceLayout
								.setVisibility(android.view.View.VISIBLE);
						// The fixed 5 is in pixels, not scaled like the screen-derived margins;
						// these params are written back to nameView only after both branches, at
						// the setLayoutParams call.
						paramText.setMargins(leftMargin, 5, 0, 0);

						// The string is built from the quantity resource text and the total in two
						// decimals, and passed with priceView to a static
						// IconCompatParcelizer(View, String).
						String subTotalStr = quantity + " "
								+ activity.getResources().getString(R.string.quantity) + " "
								+ comboName + " is  $ "
								+ cost.format(totalCost);
						try {
							Object[] args = { priceView, subTotalStr };
							char c = (char) Color.red(0);
							int index = 158 - TextUtils.lastIndexOf("", '0');
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							((Class) ClassResolver.resolve(c, index,
									(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19))
									.getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						// The variable is reused for a second string, passed the same way with
						// nameView.
						subTotalStr = quantity + " "
								+ activity.getResources().getString(R.string.quantity) + " "
								+ name;
						try {
							Object[] args = { nameView, subTotalStr };
							((Class) ClassResolver.resolve((char) Color.red(0),
									View.MeasureSpec.getMode(0) + 159, TextUtils.lastIndexOf("", '0', 0) + 19))
									.getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
					} else {
						// A combo child shows the same name line as a parent but hides the price
						// block and is pulled up under the previous row.
						if (basePrice != null && !basePrice.isEmpty()) {
							double priceVal = Double.parseDouble(basePrice);
							if (priceVal > 0) {
								int color = activity.getResources()
										.getColor(R.color.price_color);
								String priceText;
								try {
									Object[] args = { priceVal };
									float complexToFloat = TypedValue.complexToFloat(0);
									priceText = (String) ((Class) ClassResolver.resolve((char) (11148
											- (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
											(KeyEvent.getMaxKeyCode() >> 16) + 144,
											14 - android.os.Process.getGidForName(""))).getMethod("write", Object.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null)
										throw cause;
									throw e;
								}
								basePrice = "<font color=" + color + "> (" + priceText + ")</font>";
							} else
								basePrice = "";

						} else
							basePrice = "";

						String nameText = "<b>" + quantity + " x " + name
								+ "</b> " + basePrice;

						nameView.setText(Html
								.fromHtml(nameText));

						if (size != null && !size.isEmpty()) {
							sizeView.setVisibility(android.view.View.VISIBLE);
							sizeView.setText(size);
						} else
							sizeView.setVisibility(android.view.View.GONE);

						priceLayout
								.setVisibility(android.view.View.GONE);
						// The top margin is negative; with topMargin 26, -26 / 4 truncates to -6
						// pixels.
						paramText.setMargins(leftMargin, -topMargin / 4, 0, 0);

						// Reads back the plain text just set on nameView, with any HTML tags gone,
						// and turns each ":" into " with " before passing it with choicesView to
						// IconCompatParcelizer.
						String description1 = nameView.getText().toString().replaceAll(":", " with ");

						activity.getResources()
								.getString(R.string.quantity);

						try {
							Object[] args = { choicesView, description1 };
							double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							((Class) ClassResolver.resolve((char) (decDegrees
									> 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
									(ViewConfiguration.getTouchSlop() >> 8) + 159,
									(ViewConfiguration.getPressedStateDuration() >> 16) + 18))
									.getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
					}
					// Applies the margins set in whichever combo branch ran, since setMargins only
					// changed the params object.
					nameView.setLayoutParams(paramText);
					// Only the last child of a combo draws the divider, which separates one combo
					// group from the next.
					if (isComboEnd)
						divider.setVisibility(View.VISIBLE);
					else
						divider.setVisibility(View.GONE);

					// Choices are shown whenever the built description is non-empty, for parents
					// and children alike.
					choicesView.setVisibility(android.view.View.GONE);
					if (description != null && description.length() > 0) {
						choicesView.setText(description);
						choicesView.setVisibility(View.VISIBLE);
					} else
						choicesView.setVisibility(android.view.View.GONE);

					if (instructions != null && !instructions.isEmpty()) {
						instructionsView.setText(instructions);
						instructionsView.setVisibility(View.VISIBLE);
					} else
						instructionsView
								.setVisibility(android.view.View.GONE);
				} else {
					// A plain item never shows the price block; its total goes into the name line
					// instead.
					priceLayout
							.setVisibility(android.view.View.GONE);
					// With a size, the suffix adds a line break and the size capitalised (e.g.
					// "LARGE" becomes "Large") followed by the raw price double as Java prints it,
					// e.g. " +$1.5,". A size is shown only when totalCost is positive.
					if (size != null && !size.equals("")) {
						if (totalCost > 0) {
							int color = activity.getResources()
									.getColor(R.color.price_color);
							String priceText;
							try {
								Object[] args = { totalCost };
								long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
								priceText = (String) ((Class) ClassResolver.resolve((char) (11149
										- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
										(ViewConfiguration.getScrollBarSize() >> 8) + 144,
										14 - (byte) KeyEvent.getModifierMetaStateMask()))
										.getMethod("write", Object.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null)
									throw cause;
								throw e;
							}
							basePrice = "<font color="
									+ color
									+ "> ("
									+ priceText
									+ ")"
									+ System.getProperty("line.separator")
									+ "  "
									+ size.substring(0, 1).toUpperCase()
									+ size.substring(1).toLowerCase()
									+ " +$"
									+ price + ",</font>";
						} else {
							basePrice = "";
						}
					} else if (totalCost > 0) {
						int color = activity.getResources()
								.getColor(R.color.price_color);
						String priceText;
						try {
							Object[] args = { totalCost };
							priceText = (String) ((Class) ClassResolver.resolve((char) (11148
									- KeyEvent.normalizeMetaState(0)), KeyEvent.normalizeMetaState(0) + 144,
									14 - TextUtils.indexOf("", '0', 0))).getMethod("write", Object.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						basePrice = "<font color=" + color + "> (" + priceText + ")</font>";
					} else
						basePrice = "";

					// Same bold quantity-and-name format as the combo branches, with the suffix
					// chosen above.
					String nameText = "<b>" + quantity + " x " + name
							+ "</b> " + basePrice;
					nameView.setText(Html.fromHtml(nameText));

					// This branch only ever makes the divider visible, so without instructions it
					// keeps whatever visibility the layout or an earlier binding gave it.
					if (instructions != null && !instructions.isEmpty()) {
						divider.setVisibility(View.VISIBLE);
						instructionsView.setText(instructions);
						instructionsView.setVisibility(View.VISIBLE);
					} else
						instructionsView
								.setVisibility(android.view.View.GONE);

					if (description != null && description.length() > 0) {
						choicesView.setText(description);
						choicesView.setVisibility(View.VISIBLE);
					} else
						choicesView.setVisibility(android.view.View.GONE);
					LayoutParams contentParam = (LayoutParams) nameView
							.getLayoutParams();
					// Plain items get the full top margin instead of the combo offsets.
					contentParam.setMargins(leftMargin, topMargin, 0, 0);
					nameView.setLayoutParams(contentParam);
				}

				// When there is no coupon list, or it is empty, couponView keeps its earlier
				// visibility and text.
				if (coupons != null && coupons.size() > 0) {
					boolean found = false;
					Coupon foundCouponObj = null;
					for (int i = 0; i < coupons.size(); i++) {
						foundCouponObj = coupons.get(i);
						// Matches the first coupon whose menu item and id equal the item's values
						// as strings, ignoring case; getMenuItem and getId must not return null
						// for any coupon checked.
						if (foundCouponObj.getMenuItem().equalsIgnoreCase(
								String.valueOf(mainChoiceSelection.getMenuitem()))
								&& foundCouponObj.getId().equalsIgnoreCase(
										String.valueOf(mainChoiceSelection
												.getItemId()))) {
							found = true;
							break;
						}
					}
					// foundCouponObj holds the last coupon checked even without a match, so the
					// found flag, not a null check, decides.
					if (found) {
						couponView.setVisibility(View.VISIBLE);
						DecimalFormat discountCost = new DecimalFormat("0.00");
						// Shows the redeem resource text, the coupon name and the discount in two
						// decimals, e.g. "... -$ 2.50".
						couponView.setText(activity.getResources().getString(R.string.redeem)
								+ " "
								+ foundCouponObj.getCouponName()
								+ " -$ "
								+ discountCost.format(foundCouponObj.getDiscount()));
					} else
						couponView.setVisibility(android.view.View.GONE);
				}
			}
		} catch (Throwable t) {
			// Lets any checked throwable from the reflective calls leave bind, which declares
			// none, without wrapping it.
			throw rethrow(t);
		}
	}

	@Override
	public int getItemCount() {
		// Counts every entry, including null ones, which bind leaves untouched.
		return durations.size();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable is thrown as it is; the
		// RuntimeException return type lets callers write "throw rethrow(t)", and the method never
		// actually returns.
		throw (T) thrown;
	}

	/**
	 * View Holder class
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Runs once per inflated row. As an inner class it writes the adapter's shared view fields
		 * and reads the margins, so computeSizes must already have run.
		 */
		public ItemViewHolder(View v) {
			super(v);
			try {
				nameView = (TextView) v
						.findViewById(R.id.name);
				choicesView = (TextView) v
						.findViewById(R.id.choices);
				couponView = (TextView) v
						.findViewById(R.id.coupon);

				priceLayout = (LinearLayout) v
						.findViewById(R.id.price_layout);
				priceView = (TextView) v
						.findViewById(R.id.price);
				sizeView = (TextView) v.findViewById(R.id.size);
				divider = v.findViewById(R.id.divider);
				instructionsView = (TextView) v
						.findViewById(R.id.instructions);

				// The cast needs these views to sit directly in a LinearLayout; otherwise it
				// throws ClassCastException.
				LayoutParams params = (LayoutParams) priceView
						.getLayoutParams();
				params.setMargins(0, topMargin, 0, 0);
				priceView.setLayoutParams(params);

				params = (LayoutParams) couponView.getLayoutParams();
				// Right margin is five times the left, e.g. leftMargin 39 gives 195 pixels,
				// keeping the coupon, size, instruction and choice text clear of the right edge.
				params.setMargins(leftMargin, 5, leftMargin * 5, 0);
				couponView.setLayoutParams(params);

				params = (LayoutParams) sizeView.getLayoutParams();
				params.setMargins(leftMargin, 5, leftMargin * 5, 0);
				sizeView.setLayoutParams(params);

				params = (LayoutParams) instructionsView.getLayoutParams();
				params.setMargins(leftMargin, 0, leftMargin * 5, 0);
				instructionsView.setLayoutParams(params);

				params = (LayoutParams) choicesView
						.getLayoutParams();
				params.setMargins(leftMargin, 0, leftMargin * 5, 0);
				choicesView.setLayoutParams(params);

				Activity context = activity;
				char c = (char) (11148 - Gravity.getAbsoluteGravity(0, 0));
				int index = 144 - (android.os.Process.myPid() >> 22);
				long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
				Object fieldValue = ((Class) ClassResolver.resolve(c, index,
						16 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)))
						.getField("RemoteActionCompatParcelizer").get(null);
				// The five text views of this row are passed with the activity and the String
				// field value to the same static read(Context, String, View[]) that bind uses for
				// a combo's name view.
				View[] styledViews = { choicesView, instructionsView, nameView, priceView, couponView };
				try {
					Object[] args = { context, fieldValue, styledViews };
					((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0)
							+ 11148), TextUtils.getCapsMode("", 0, 0) + 144,
							63 - android.text.AndroidCharacter.getMirror('0')))
							.getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
				} catch (Throwable e) {
					// Unwraps InvocationTargetException like bind does, so the outer catch passes
					// on the target's own exception.
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * The same generic rethrow as the adapter's own static rethrow.
		 */
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
