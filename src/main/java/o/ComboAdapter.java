/*
 * Fills RecyclerView rows for a list of combo cart items: every pixel size is derived once from
 * two base dimensions when the adapter is built, and ComboViewHolder applies those sizes when each
 * row is created. Binding reads the item at the position and sets the name, options, description,
 * sold-out and up-charge views. Some of that text, the up-charge formatting and the image load go
 * through static methods of classes resolved by EncodedData.lookup. Each bound row gets a
 * ComboItemClickListener that keeps a reference to this adapter and reads its items, prices,
 * activity, callback and description fields. showMessage is the one-button alert that those click
 * handlers use for sold-out items.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds each CartItem to a combo_item row: name, priced options, image, up-charge and sold-out
 * label. It also installs the row's click handler. Pixel sizes are fractions of widthBase and
 * heightBase, computed once in the constructor.
 */
public class ComboAdapter extends RecyclerView.Adapter<ComboAdapter.ComboViewHolder> {
   /**
    * XOR key that decode applies to every byte. The static block sets it to -14, so each byte is
    * XORed with 0xF2.
    */
   private static byte sKey;
   private static int sOpCounter;
   private static int sOpFlag;
   Activity activity;
   /**
    * Receives the JSON-serialized product under the key "SelectedItem" when a row with option
    * groups, or with more than one option, is tapped.
    */
   PreferenceStore callback;
   int checkHeight;
   int checkWidth;
   /**
    * Shown in the description view of every row when useCustomAction is true, and copied into
    * description when such a row is tapped.
    */
   String customAction;
   /**
    * Never set by the adapter itself. ComboItemClickListener writes it on qualifying taps and the
    * dialog listeners pass it on to openComboItem, so it holds whatever the last such tap
    * produced.
    */
   String description;
   /**
    * Together with widthBase, the pixel base that initSizes scales. Neither is read anywhere else.
    */
   private int heightBase;
   int horizontalMargin;
   boolean useCustomAction = false;
   int iconHeight;
   int iconWidth;
   int imageHeight;
   int imageWidth;
   /**
    * Bound by position. getItemCount reads its size directly, and the click listeners index into
    * it with the position captured at bind time.
    */
   List<CartItem> items;
   /**
    * When above zero, every row shows this single price instead of its own option list. The value
    * is also forwarded to the activity on tap.
    */
   double basePrice;
   int smallSpacing;
   int smallSpacingCopy;
   int textEndMargin;
   int topMargin;
   int verticalMargin;
   private int widthBase;

   static {
      sKey = -14;
      sOpFlag = 1;
   }

    /**
     * Stores the arguments and then computes the sizes. initSizes must run after widthBase and
     * heightBase are assigned and before any holder is created, because ComboViewHolder reads the
     * computed sizes in its constructor.
     */
    public ComboAdapter(Activity activity, List<CartItem> items, double basePrice, int widthBase, int heightBase, PreferenceStore callback, boolean useCustomAction, String customAction) {
      this.imageWidth = 0;
      this.imageHeight = 0;
      this.horizontalMargin = 0;
      this.textEndMargin = 0;
      this.verticalMargin = 0;
      this.smallSpacing = 0;
      this.iconHeight = 0;
      this.iconWidth = 0;
      this.checkHeight = 0;
      this.checkWidth = 0;
      this.smallSpacingCopy = 0;
      this.topMargin = 0;
      this.activity = activity;
      this.items = items;
      this.basePrice = basePrice;
      this.widthBase = widthBase;
      this.heightBase = heightBase;
      this.callback = callback;
      this.useCustomAction = useCustomAction;
      this.customAction = customAction;
      this.initSizes();
   }

   /**
    * Rethrows any Throwable, checked or not, without declaring it. The cast to T is erased at run
    * time, so the original object is thrown unchanged. The RuntimeException return type only lets
    * callers write throw sneakyThrow(e); the method never returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

    @Override
    public ComboAdapter.ComboViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
      // passed so the layout's root parameters are resolved against it.
      return new ComboAdapter.ComboViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.combo_item, parent, false));
   }

    @Override
    public void onBindViewHolder(ComboAdapter.ComboViewHolder holder, int position) {
      // Any failure while binding, including exceptions raised inside the reflectively invoked
      // methods, reaches the outer catch and leaves via sneakyThrow as the original exception
      // type.
      try {
         List<CartItem> list = this.items;
         // With a null list nothing is bound and no click listener is installed.
         if (list != null) {
            String name = list.get(position).getComboProduct().getName();
            double upCharge = this.items.get(position).getUpCharge();
            boolean isSoldOut = this.items.get(position).getComboProduct().isSoldOut;
            String optionsText;
            boolean hasPricedOptions;
            // A positive basePrice replaces the per-option list. For basePrice 4.5 the options
            // line is "$ 4.50", shown in the layout's default text size.
            if (this.basePrice > 0.0D) {
               optionsText = "$ " + String.format("%.2f", Double.valueOf(this.basePrice));
               hasPricedOptions = false;
            } else {
               optionsText = "";
               hasPricedOptions = false;
               // Only options priced above zero contribute. String.valueOf of a double is never
               // null or empty, so a priced option with a non-empty name takes the first branch.
               // One with a null or empty name takes the price-only branch, because a price above
               // zero is never NaN.
               for (MenuItemListEntry option : this.items.get(position).getComboProduct().getArrayList()) {
                  if (option.getPrice() > 0.0D) {
                     if (option.getName() != null && !TextUtils.isEmpty(option.getName())
                             && String.valueOf(option.getPrice()) != null
                             && !TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                        // Every entry after the first is preceded by an HTML line break.
                        if (!optionsText.isEmpty()) {
                           optionsText = optionsText + "<br>";
                        }
                        // For an option "Fries" at 1.5, this appends the two font spans and then "
                        // , ". The trim below cuts that down to one trailing space, so the entry
                        // ends "$ 1.50</font> " and the next entry starts with <br>.
                        optionsText = optionsText + this.colorize(option.getName() + " - ", this.activity.getResources().getColor(R.color.option_name))
                                + this.colorize(" $ " + String.format("%.2f", Double.valueOf(option.getPrice())), this.activity.getResources().getColor(R.color.option_price)) + " , ";
                        hasPricedOptions = true;
                     } else if (option.getName() != null && !TextUtils.isEmpty(option.getName())) {
                        if (String.valueOf(option.getPrice()) == null || TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                           optionsText = optionsText + option.getName() + " - ";
                        }
                     } else if (!Double.isNaN(option.getPrice())) {
                        // For an unnamed option priced 2, this appends " $ 2.00 - ", which the
                        // trim below turns into " $ 2.00 ".
                        optionsText = optionsText + " $ " + String.format("%.2f", Double.valueOf(option.getPrice())) + " - ";
                     } else {
                        optionsText = optionsText + " $ " + String.format("%.2f", Double.valueOf(0.0D)) + " - ";
                     }
                     // Drops the last two characters of the trailing separator
                     if (optionsText.length() > 0) {
                        optionsText = optionsText.substring(0, optionsText.length() - 2);
                     }
                  }
               }
            }

            // Empty text leaves the options view as inflated. This is enough because
            // getItemViewType keeps each holder at its own position.
            if (!TextUtils.isEmpty(optionsText)) {
               if (hasPricedOptions) {
                  // Unit 0 is pixels, which matches getDimension's pixel result. Only text built
                  // from named priced options gets this size.
                  holder.optionsView.setTextSize(0, this.activity.getResources().getDimension(R.dimen.option_text_size));
               }
               holder.optionsView.setText(Html.fromHtml(optionsText));
               holder.optionsView.setVisibility(View.VISIBLE);
            }

            String imageUrl;
            if (this.items.get(position).getComboProduct().getImages() != null
                    && !this.items.get(position).getComboProduct().getImages().isEmpty()) {
               // Only the first image is used, cast to String.
               imageUrl = (String) this.items.get(position).getComboProduct().getImages().get(0);
            } else {
               imageUrl = "";
            }

            if (this.items.get(position).getComboProduct().getDescription() != null
                    && !this.items.get(position).getComboProduct().getDescription().isEmpty()) {
               // Visibility is only switched on here. The non-custom branch below hides the view
               // when there is no description.
               holder.descriptionView.setVisibility(View.VISIBLE);
            }

            // Custom-action mode puts customAction into every row's description view, whatever the
            // product holds.
            if (this.useCustomAction) {
               holder.nameView.setText(name);
               holder.descriptionView.setText(this.customAction);
               holder.descriptionView.setVisibility(View.VISIBLE);
               TextView nameView = holder.nameView;
               // Resolves a class through EncodedData.lookup from three values computed by
               // platform calls, then invokes its static method with the name view, the name, an
               // empty string and false. The return value is ignored.
               try {
                  Object[] args = new Object[4];
                  args[3] = false;
                  args[2] = "";
                  args[1] = name;
                  args[0] = nameView;
                  char key = (char) Color.red(0);
                  int offset = 159 - ExpandableListView.getPackedPositionType(0L);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  ((Class<?>) EncodedData.lookup(key, offset,
                          19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                          String.class, boolean.class).invoke(null, args);
               } catch (Throwable error) {
                  // Method.invoke wraps anything the target throws in InvocationTargetException,
                  // so the cause is rethrown to surface the target's own exception. A reflection
                  // error without a cause is rethrown as is. The same unwrapping follows every
                  // reflective call below.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            } else {
               holder.nameView.setText(name);
               TextView nameView = holder.nameView;
               // A static method with the same name and signature receives the name view and the
               // name. Its class is looked up from arguments derived from different platform
               // calls.
               try {
                  Object[] args = new Object[4];
                  args[3] = false;
                  args[2] = "";
                  args[1] = name;
                  args[0] = nameView;
                  ((Class<?>) EncodedData.lookup((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                          159 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                          (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                          String.class, boolean.class).invoke(null, args);
               } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
               // The view is hidden only when the description is null, since TextUtils.isEmpty is
               // also true for null. An empty non-null description is set as empty text instead.
               if (TextUtils.isEmpty(this.items.get(position).getComboProduct().getDescription())
                       && this.items.get(position).getComboProduct().getDescription() == null) {
                  holder.descriptionView.setVisibility(View.GONE);
               } else {
                  holder.descriptionView.setText(this.items.get(position).getComboProduct().getDescription());
               }
            }

            // Visibility is set in both directions here, unlike the options and description views.
            holder.soldOutView.setVisibility(isSoldOut ? View.VISIBLE : View.GONE);
            if (isSoldOut) {
               TextView soldOutView = holder.soldOutView;
               // For a sold-out item named "Wrap", the text passed is "Wrap " followed by the
               // sold_out_label string.
               String soldOutText = name + " " + this.activity.getResources().getString(R.string.sold_out_label);
               try {
                  Object[] args = new Object[4];
                  args[3] = false;
                  args[2] = "";
                  args[1] = soldOutText;
                  args[0] = soldOutView;
                  ((Class<?>) EncodedData.lookup((char) (-1 - android.os.Process.getGidForName("")),
                          158 - ImageFormat.getBitsPerPixel(0), Color.blue(0) + 18))
                          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                          String.class, boolean.class).invoke(null, args);
               } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            } else {
               // Not sold out: the plain name is passed together with the sold-out view, which was
               // made GONE just above.
               TextView soldOutView = holder.soldOutView;
               try {
                  Object[] args = new Object[4];
                  args[3] = false;
                  args[2] = "";
                  args[1] = name;
                  args[0] = soldOutView;
                  char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                  int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 159;
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  ((Class<?>) EncodedData.lookup(key, offset,
                          18 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                          String.class, boolean.class).invoke(null, args);
               } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            }

            // An up-charge of zero or less hides the whole up-charge layout. A positive one shows
            // it, with the formatted value in parentheses.
            if (upCharge > 0.0D) {
               holder.upChargeLayout.setVisibility(View.VISIBLE);
               TextView upChargeView = holder.upChargeView;
               StringBuilder builder = new StringBuilder().append("(");
               Double upChargeValue = upCharge;
               String formattedUpCharge;
               try {
                  Object[] args = {upChargeValue};
                  // A static one-argument method named write formats the boxed up-charge. Its
                  // String result becomes "(" + result + ")".
                  formattedUpCharge = (String) ((Class<?>) EncodedData.lookup((char) (11148
                          - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), Color.green(0) + 144,
                          15 - View.resolveSize(0, 0))).getMethod("write", Object.class).invoke(null, args);
               } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
               upChargeView.setText(builder.append(formattedUpCharge).append(")").toString());
               TextView nameView = holder.nameView;
               // Builds text such as "Burger <price_label> 8.99dollars & upcharge 1.5dollar". The
               // product price and upCharge are joined with Java's default string conversion, not
               // formatted. This text is passed with the name view to a method of the same
               // four-argument shape as above.
               String upChargeText = name + " " + this.activity.getResources().getString(R.string.price_label) + " "
                       + this.items.get(position).getComboProduct().getPrice() + "dollars & upcharge "
                       + upCharge + "dollar";
               try {
                  Object[] args = new Object[4];
                  args[3] = false;
                  args[2] = "";
                  args[1] = upChargeText;
                  args[0] = nameView;
                  char key = (char) (MotionEvent.axisFromString("") + 1);
                  int offset = View.resolveSizeAndState(0, 0, 0) + 159;
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  ((Class<?>) EncodedData.lookup(key, offset,
                          (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17))
                          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                          String.class, boolean.class).invoke(null, args);
               } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            } else {
               holder.upChargeLayout.setVisibility(View.GONE);
            }

            // An image load is requested only when the URL is non-empty. It calls a static
            // write(Context, String, ImageView) with the activity, the URL and the row's image
            // view.
            if (!TextUtils.isEmpty(imageUrl)) {
               Activity activity = this.activity;
               ImageView imageView = holder.imageView;
               try {
                  Object[] args = new Object[3];
                  args[2] = imageView;
                  args[1] = imageUrl;
                  args[0] = activity;
                  char key = (char) (11148 - KeyEvent.keyCodeFromString(""));
                  int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 144;
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  ((Class<?>) EncodedData.lookup(key, offset,
                          (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 14))
                          .getMethod("write", Context.class, String.class, ImageView.class).invoke(null, args);
               } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            }

            // A new listener is made on every bind and fixes this bind's position and sold-out
            // flag. The item itself is read again from items when the row is tapped.
            holder.itemLayout.setOnClickListener(new ComboItemClickListener(this, position, isSoldOut));
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

    /**
     * Shows an alert with the given title and message and one button that dismisses it. The button
     * label comes from the alert_button_text string. When the label begins with the three
     * characters -%", the rest is passed through decode and interned.
     */
    public void showMessage(String title, String message) {
      Activity activity = this.activity;
      String buttonText = activity.getString(R.string.alert_button_text);
      // Resource text starting with -%" is stored encoded
      if (buttonText.startsWith("-%\"")) {
         int counter = sOpCounter + 41;
         sOpFlag = counter % 128;
         boolean even = counter % 2 == 0;
         buttonText = decode(buttonText.substring(3)).intern();
         if (even) {
            int unused = 46 / 0;
         }
      }
      // The listener dismisses only for clicks reported from alert_button. Any other id leaves the
      // dialog open.
      DialogHelper.showAlert(activity, title, message, buttonText,
              DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
          @Override
          public void onButtonClick(int buttonId, Dialog dialog, String text) {
            if (buttonId == R.id.alert_button) {
               dialog.dismiss();
            }
         }
      });
      int counter = sOpFlag + 67;
      sOpCounter = counter % 128;
      int parity = counter % 2;
   }

    @Override
    public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Using the position as the view type gives every row its own type. RecyclerView pools
      // holders by type, so a holder is only ever rebound at the position it was created for.
      return position;
   }

   /**
    * Each size is a base times a fixed fraction, truncated by the int cast. With widthBase 1080
    * and heightBase 1920: imageWidth 320 (320.004), imageHeight 263 (263.808), horizontalMargin 39
    * (39.96), textEndMargin 21 (21.6), verticalMargin 43 (43.008) and smallSpacing 14 (14.4).
    */
   private void initSizes() {
      this.imageWidth = (int)((double)this.widthBase * 0.2963D);
      this.imageHeight = (int)((double)this.heightBase * 0.1374D);
      this.horizontalMargin = (int)((double)this.widthBase * 0.037D);
      this.textEndMargin = (int)((double)this.widthBase * 0.02D);
      this.verticalMargin = (int)((double)this.heightBase * 0.0224D);
      this.smallSpacing = (int)((double)this.heightBase * 0.0075D);
      // Icon and check sizes are scaled from width in both directions, so they stay square. A
      // width of 1080 gives a 66 px icon and a 53 px check.
      this.iconHeight = (int)((double)this.widthBase * 0.0617D);
      this.iconWidth = (int)((double)this.widthBase * 0.0617D);
      // The holder sizes the check as checkWidth − 15. That is non-negative only when widthBase is
      // at least 304, since 304 × 0.0494 = 15.0176.
      this.checkHeight = (int)((double)this.widthBase * 0.0494D);
      this.checkWidth = (int)((double)this.widthBase * 0.0494D);
      this.smallSpacingCopy = this.smallSpacing;
      // A 0.1 % fraction: heightBase 1920 gives 1.92, truncated to 1 px.
      this.topMargin = (int)((double)this.heightBase * 0.001D);
   }

    /**
     * Wraps text in a font tag for Html.fromHtml. The color int is appended in decimal, so an
     * opaque color comes out negative: 0xFF000000 is written as -16777216.
     */
    private String colorize(String text, int color) {
      StringBuilder builder = new StringBuilder();
      return builder.append("<font color=").append(color).append(">").append(text).append("</font>").toString();
   }

    // Base64-decodes, reverses and XORs the bytes with sKey
    private String decode(String input) {
      // Flag 0 is Base64.DEFAULT.
      byte[] encoded = Base64.decode(input, 0);
      byte[] decoded = new byte[encoded.length];

      for(int i = 0; i < encoded.length; ++i) {
         int length = encoded.length;
         // Mirrored indexing reverses the bytes. For encoded bytes b0 b1 b2, decoded[0] = b2 ^
         // sKey and decoded[2] = b0 ^ sKey. The result is read as UTF-8.
         decoded[i] = (byte)(encoded[length - i - 1] ^ sKey);
      }

      return new String(decoded, StandardCharsets.UTF_8);
   }

    /**
     * Finds the row's views once and sizes them from the enclosing adapter's computed dimensions.
     * onBindViewHolder reads the private view fields directly.
     */
    public class ComboViewHolder extends RecyclerView.ViewHolder {
      private LinearLayout detailsLayout;
      private TextView descriptionView;
      private ImageView checkIcon;
      private LinearLayout imageContainer;
      private ImageView imageView;
      private ImageView iconView;
      private LinearLayout itemLayout;
      private TextView nameView;
      private TextView optionsView;
      private RelativeLayout upChargeLayout;
      private LinearLayout sideMarginLayout;
      private TextView soldOutView;
      private TextView upChargeView;

       public ComboViewHolder(View itemView) {
         super(itemView);
         // Each cast of getLayoutParams assumes the parent type its code names: LinearLayout for
         // the image container, image and side margin layout, RelativeLayout for the text and icon
         // views. A mismatch throws ClassCastException, which leaves through sneakyThrow.
         try {
            this.itemLayout = itemView.findViewById(R.id.item_layout);
            this.imageContainer = itemView.findViewById(R.id.image_container);
            this.detailsLayout = itemView.findViewById(R.id.details_layout);
            this.imageView = itemView.findViewById(R.id.item_image);
            this.sideMarginLayout = itemView.findViewById(R.id.side_margin_layout);
            this.nameView = itemView.findViewById(R.id.item_name);
            this.optionsView = itemView.findViewById(R.id.item_options);
            this.descriptionView = itemView.findViewById(R.id.item_description);
            this.upChargeLayout = itemView.findViewById(R.id.upcharge_layout);
            this.checkIcon = itemView.findViewById(R.id.check_icon);
            this.upChargeView = itemView.findViewById(R.id.upcharge_text);
            this.iconView = itemView.findViewById(R.id.item_icon);
            this.soldOutView = itemView.findViewById(R.id.sold_out_text);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) this.imageContainer.getLayoutParams();
            // Sets top and bottom margins to twice verticalMargin, e.g. 86 px for heightBase 1920.
            containerParams.setMargins(0, ComboAdapter.this.verticalMargin * 2, 0, ComboAdapter.this.verticalMargin * 2);
            this.imageContainer.setLayoutParams(containerParams);
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) this.imageView.getLayoutParams();
            imageParams.width = ComboAdapter.this.imageWidth;
            imageParams.height = ComboAdapter.this.imageHeight;
            this.imageView.setLayoutParams(imageParams);
            LinearLayout.LayoutParams sideParams = (LinearLayout.LayoutParams) this.sideMarginLayout.getLayoutParams();
            sideParams.setMargins(ComboAdapter.this.horizontalMargin, 0, ComboAdapter.this.horizontalMargin, 0);
            this.sideMarginLayout.setLayoutParams(sideParams);
            RelativeLayout.LayoutParams optionsParams = (RelativeLayout.LayoutParams) this.optionsView.getLayoutParams();
            optionsParams.setMargins(0, ComboAdapter.this.topMargin, ComboAdapter.this.textEndMargin, 0);
            this.optionsView.setLayoutParams(optionsParams);
            RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) this.descriptionView.getLayoutParams();
            descriptionParams.setMargins(0, ComboAdapter.this.topMargin, ComboAdapter.this.textEndMargin, 0);
            this.descriptionView.setLayoutParams(descriptionParams);
            RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) this.checkIcon.getLayoutParams();
            checkParams.setMargins(0, ComboAdapter.this.topMargin, 0, ComboAdapter.this.textEndMargin);
            // Shrinks the check by 15 px in each direction, so a check size of 53 becomes 38.
            checkParams.height = ComboAdapter.this.checkHeight - 15;
            checkParams.width = ComboAdapter.this.checkWidth - 15;
            this.checkIcon.setLayoutParams(checkParams);
            RelativeLayout.LayoutParams upChargeParams = (RelativeLayout.LayoutParams) this.upChargeView.getLayoutParams();
            // The start margin is half the horizontal margin by integer division, e.g. 39 gives
            // 19.
            upChargeParams.setMargins(ComboAdapter.this.horizontalMargin / 2, ComboAdapter.this.topMargin, 0, ComboAdapter.this.textEndMargin);
            this.upChargeView.setLayoutParams(upChargeParams);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) this.iconView.getLayoutParams();
            iconParams.height = ComboAdapter.this.iconHeight;
            iconParams.width = ComboAdapter.this.iconWidth;
            this.iconView.setLayoutParams(iconParams);

            Activity activity = ComboAdapter.this.activity;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // Reads a static field value from a class resolved by EncodedData.lookup. That value
            // is passed as the String argument of a static read(Context, String, View[]), together
            // with the name and sold-out views. invoke rejects it with IllegalArgumentException
            // unless it is a String or null. Errors from the field lookup itself go straight to
            // the outer catch.
            Object firstStyle = ((Class<?>) EncodedData.lookup((char) ((cpuTime < 0L ? -1
                    : cpuTime == 0L ? 0 : 1) + 11147), View.MeasureSpec.getSize(0) + 144,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] firstViews = new View[]{this.nameView, this.soldOutView};
            try {
               Object[] args = new Object[3];
               args[2] = firstViews;
               args[1] = firstStyle;
               args[0] = activity;
               long threadTime = SystemClock.currentThreadTimeMillis();
               ((Class<?>) EncodedData.lookup((char) (11149
                       - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                       144 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                       (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                       .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }

            Activity secondActivity = ComboAdapter.this.activity;
            char key = (char) (11148 - TextUtils.getOffsetAfter("", 0));
            int offset = 144 - View.MeasureSpec.getSize(0);
            float minVolume = AudioTrack.getMinVolume();
            // A second field value is applied the same way to the description, options and
            // up-charge views.
            Object secondStyle = ((Class<?>) EncodedData.lookup(key, offset,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] secondViews = new View[]{this.descriptionView, this.optionsView, this.upChargeView};
            try {
               Object[] args = new Object[3];
               args[2] = secondViews;
               args[1] = secondStyle;
               args[0] = secondActivity;
               ((Class<?>) EncodedData.lookup((char) (11148
                       - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                       143 - TextUtils.lastIndexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 15))
                       .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         } catch (Throwable error) {
            throw sneakyThrow(error);
         }
      }

   }
}
