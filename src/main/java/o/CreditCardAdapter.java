/*
 * Shows a list of card number strings in a RecyclerView, labelling each row with the number's last
 * digits and letting a tap toggle the row's icon when more than one card is listed. The
 * constructor derives the margin and icon sizes once from the parent width and a base size. Each
 * CardViewHolder applies those sizes when it is created. It then passes the activity, a looked-up
 * static field value and its label view to a method resolved through ClassResolver.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class CreditCardAdapter extends RecyclerView.Adapter {

	// VARIABLES **********************************************************************************
	private ArrayList<String> items;

	private Activity activity;

	/**
	 * Parent width in pixels; the horizontal margin and the icon side are fractions of it.
	 */
	int parentWidth = 0;
	/**
	 * Only the vertical margin is derived from this size.
	 */
	int baseSize = 0;
	/**
	 * These four are written by calculateSizes and read by every CardViewHolder constructor, so
	 * they must be set before the first holder is created.
	 */
	int verticalMargin = 0;
	int horizontalMargin = 0;
	int iconWidth = 0;
	int iconHeight = 0;

	// CONSTRUCTOR ********************************************************************************
	public CreditCardAdapter(Activity context, ArrayList<String> cardArray,
			int parentSize, int baseSize) {

		activity = context;
		items = cardArray;
		this.baseSize = baseSize;

		parentWidth = parentSize;
		// Runs in the constructor, before RecyclerView can ask for a holder, so holders never see
		// the zero defaults.
		calculateSizes();
	}

	private void calculateSizes() {

		// The int cast truncates, e.g. baseSize 1000 gives 7 px top and bottom.
		verticalMargin = (int) (baseSize * 0.007);
		// For example, parentWidth 1000 gives a 24 px right margin.
		horizontalMargin = (int) (parentWidth * 0.024);

		// The icon is square; parentWidth 1000 gives 61.7, truncated to 61 px.
		iconHeight = iconWidth = (int) (parentWidth * 0.0617);
	}

	// ADAPTER REQUIRED METHODS
	// *****************************************
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The view type is ignored; every row uses the same layout.
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates CardViewHolder instances.
		bindViewHolder((CardViewHolder) holder, position);
	}

	public CardViewHolder createHolder(ViewGroup parent, int someInteger) {

		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.credit_card_item, parent, false);
		return new CardViewHolder(view);
	}

	/**
	 * Assigns the data to the view holder.
	 *
	 * @param holder
	 *            the view holder.
	 * @param position
	 *            the position in bound the list.
	 */
	public void bindViewHolder(CardViewHolder holder, int position) {

		// Sets the card label
		holder.textView.setText("Credit Card "
				+ activity.getString(R.string.card_number_label)
				+ lastFourDigits(items.get(position)));

		// Keep track of the current card
		holder.container.setTag(position);

		// If clicked....
		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				v.getTag();
				// With a single card the tap changes nothing.
				if (items.size() > 1) {

					// toggles the visibility of the icon.
					if (holder.imageView.getVisibility() == View.VISIBLE) {
						// INVISIBLE, unlike GONE, keeps the icon's space, so the label does not
						// shift.
						holder.imageView.setVisibility(View.INVISIBLE);
					} else {
						holder.imageView.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// The list is held by reference, so the count follows later changes to the caller's list.
		return items.size();
	}

	private String lastFourDigits(String number) {

		// Numbers of four or more characters yield their last four, e.g. "4111222233334444" gives
		// "4444". Exactly three characters are returned whole, and shorter input yields null,
		// which the label concatenation prints as "null".
		if (number.length() == 3)
			return number;
		else if (number.length() > 3)
			return number.substring(number.length() - 4);
		else
			return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes if it moves in the list.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position is its own view type, so a recycled holder is only rebound to the
		// position it was created for.
		return position;
	}

	/**
	 * Non-static so it can read the adapter's size fields and activity.
	 */
	public class CardViewHolder extends RecyclerView.ViewHolder {

		private TextView textView;
		private ImageView imageView;
		private RelativeLayout container;

		public CardViewHolder(View view) {

			super(view);

			container = (RelativeLayout) view.findViewById(R.id.card_container);
			textView = (TextView) view.findViewById(R.id.card_text);
			imageView = (ImageView) view.findViewById(R.id.card_icon);

			// The cast requires the container's parent in the layout to be a LinearLayout; any
			// other parent type throws ClassCastException.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container
					.getLayoutParams();
			// Left margin 0, right margin horizontalMargin, and vertical margins on top and
			// bottom.
			layoutParams.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
			container.setLayoutParams(layoutParams);

			RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imageView
					.getLayoutParams();
			layoutParams2.width = iconWidth;
			layoutParams2.height = iconHeight;
			imageView.setLayoutParams(layoutParams2);

			// Passes the activity, a field value and the text view to a method resolved at runtime
			try {
				// get(null) reads a public static field of the resolved class.
				Object fieldValue = ((Class) ClassResolver.resolve((char) (Color.red(0) + 11148),
						TextUtils.indexOf("", "", 0, 0) + 144, 15 - Color.green(0)))
						.getField("RemoteActionCompatParcelizer").get(null);
				View[] views = {textView};
				try {
					// Argument order must match the getMethod signature: Context, String, View[].
					Object[] args = new Object[3];
					args[2] = views;
					args[1] = fieldValue;
					args[0] = activity;
					long nanos = SystemClock.elapsedRealtimeNanos();
					// Only the sign of the clock reading (-1, 0 or 1) enters the key.
					char key = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 11147);
					int offset = View.MeasureSpec.getSize(0) + 144;
					long nanos2 = SystemClock.elapsedRealtimeNanos();
					((Class) ClassResolver.resolve(key, offset,
							16 - (nanos2 < 0L ? -1 : nanos2 == 0L ? 0 : 1)))
							.getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
					return;
				}
				catch(Throwable e) {
					// Reflection wraps exceptions thrown by the invoked method; unwrapping
					// rethrows the original one.
					Throwable cause = e.getCause();
					if(cause != null) {
						throw cause;
					}

					throw e;
				}
			}
			catch(Throwable thrown) {
				// The generic rethrow lets checked throwables leave the constructor without a
				// throws clause.
				throw rethrow(thrown);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
