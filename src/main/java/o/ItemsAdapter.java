/*
 * Shows payment records in a RecyclerView, one inflated row per record. Each row shows the date
 * rewritten from year-month-day to month/day/year and the amount with a currency symbol and two
 * decimals. The constructor derives margins and a box size from the base width and height and
 * loads fonts named by string resources. Because each view holder applies those sizes when it is
 * built, computeSizes has to run first. Row views are stored in shared fields that both the holder
 * constructor and bindItem overwrite. A row click passes its record to the activity when the
 * activity implements PaymentRecordListener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter for payment records.
 */

public class ItemsAdapter extends RecyclerView.Adapter {
    private Activity activity;

    private ArrayList<PaymentRecord> items;
    /**
     * Shared across rows: these always point at the views of the row most recently built or bound,
     * not at any particular row.
     */
    private LinearLayout itemLayout;
    private TextView dateView;
    private TextView subView;
    private TextView amountView;

    /**
     * Pixel offsets derived from baseWidth and baseHeight in computeSizes.
     */
    private int topMargin, dateMargin, amountMargin;
    private Typeface textFont;
    private Typeface dateFont;

    /**
     * Size of the square box image; boxHeight is set to boxWidth.
     */
    private int boxWidth = 0, boxHeight = 0;
    private int baseWidth, baseHeight;

    public ItemsAdapter(Activity activity, ArrayList<PaymentRecord> items, int baseWidth, int baseHeight) {
        this.activity = activity;
        this.items = items;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;

        computeSizes();
        loadTypefaces();
    }

    @Override     public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ItemViewHolder) viewHolder, position);
    }

    /**
     * The id is just the position, so an item's id changes when items move in the list.
     */
    @Override     public long getItemId(int position) {
        return position;
    }


    /**
     * Every position is its own view type, so a recycled holder is only reused at the same
     * position, and inflateItem receives the position as viewType.
     */
    @Override     public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns view holder for item.
     * @param parent view parent
     * @param viewType view type
     * @return new view holder
     */
    public ItemViewHolder inflateItem(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(
                R.layout.payment_record_item,
                parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * Binds view holder with item data.
     * @param holder view holder
     * @param position position of item
     */
    public void bindItem(ItemViewHolder holder, int position) {
        // The views are looked up again here because the holder keeps no references of its own.
        itemLayout = (LinearLayout) holder.itemView.findViewById(R.id.item_layout);
        dateView = (TextView) holder.itemView.findViewById(R.id.date_text);
        subView = (TextView) holder.itemView.findViewById(R.id.sub_text);
        amountView = (TextView) holder.itemView.findViewById(R.id.amount_text);

        // A null record leaves the row as inflated, with no text and no click listener.
        PaymentRecord itemModel = items.get(position);

        if (itemModel != null) {
            // getDate must have at least three parts separated by '-'; for example "YYYY-MM-DD"
            // becomes "MM/DD/YYYY". Fewer parts throw ArrayIndexOutOfBoundsException.
            String[] date = itemModel.getDate().split("-");
            String formattedDate = date[1] + "/" + date[2] + "/" + date[0];
            dateView.setText(formattedDate);

            // getAmount must parse as a double, otherwise NumberFormatException is thrown. For
            // example "12.5" shows as the symbol followed by "12.50", and Locale.ENGLISH keeps the
            // decimal point a dot.
            amountView.setText(activity.getResources().getString(
                    R.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f",
                    Double.parseDouble(itemModel.getAmount())));

            // A font stays null when its path is empty or loading it failed.
            dateView.setTypeface(dateFont);
            subView.setTypeface(textFont);
            amountView.setTypeface(textFont);

            itemLayout.setTag(position);

            itemLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override                         public void onClick(View view) {
                            try {
                                // Uses the position captured at bind time, not the tag. If the
                                // list has shrunk since then, items.get throws, and the exception
                                // is printed rather than crashing the click.
                                if (activity instanceof PaymentRecordListener) {
                                    ((PaymentRecordListener) activity)
                                            .onPaymentRecordSelected(items.get(position));
                                }
                            } catch (IndexOutOfBoundsException ex) {
                                ex.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Computes position sizes for graphic objects.
     */
    private void computeSizes() {
        // Casting truncates the result. For example, a base of 1000 by 1000 gives topMargin 22,
        // date and amount margins of 30, and a 37 by 37 box.
        topMargin = (int) (baseHeight * 0.022);
        dateMargin = amountMargin = (int) (baseWidth * 0.030);

        boxWidth = (int) (baseWidth * 0.037);
        boxHeight = boxWidth;
    }

    /**
     * Loads font faces for view.
     */
    private void loadTypefaces() {
        String dtPath = activity.getResources().getString(R.string.date_font_path);
        String textFontPath = activity.getResources().getString(R.string.text_font_path);

        // An empty path skips loading and leaves that font null.
        if (!TextUtils.isEmpty(dtPath)) {
            try {
                // A missing or unreadable asset is printed, and the font stays null.
                dateFont = Typeface.createFromAsset(activity.getAssets(), dtPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(textFontPath)) {
            try {
                textFont = Typeface.createFromAsset(activity.getAssets(), textFontPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Any throwable from the lookups, the casts or the reflective calls reaches the outer
            // catch and is rethrown unchanged through sneakyThrow.
            try {
                itemLayout = (LinearLayout) itemView.findViewById(
                        R.id.item_layout);
                dateView = (TextView) itemView.findViewById(
                        R.id.date_text);
                RelativeLayout amountLay = (RelativeLayout) itemView.findViewById(
                        R.id.amount_layout);
                subView = (TextView) itemView.findViewById(
                        R.id.sub_text);
                amountView = (TextView) itemView.findViewById(
                        R.id.amount_text);
                ImageView boxImage = (ImageView) itemView.findViewById(
                        R.id.box_image);

                // The casts assume the parent layouts declared in payment_record_item. A different
                // parent type throws ClassCastException.
                LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                dateParams.setMargins(amountMargin, topMargin, 0, 0);
                dateView.setLayoutParams(dateParams);

                LinearLayout.LayoutParams amountParams = (LinearLayout.LayoutParams) amountLay.getLayoutParams();
                amountParams.setMargins(dateMargin, 0, 0, topMargin);
                amountLay.setLayoutParams(amountParams);

                // Sizes the box to boxWidth by boxHeight, with right margin amountMargin and a
                // fixed bottom margin of 10 pixels.
                RelativeLayout.LayoutParams boxParams = (RelativeLayout.LayoutParams) boxImage.getLayoutParams();
                boxParams.height = boxHeight;
                boxParams.width = boxWidth;
                boxParams.setMargins(0, 0, amountMargin, 10);
                boxImage.setLayoutParams(boxParams);

                // Styles each text view through a class resolved at run time.
                try {
                    // The arguments match read's parameters in order: the text view, a null
                    // ViewStyle, a null Button, and an int that differs per view (17, 16 and 10 in
                    // the three calls).
                    Object[] args = {dateView, null, null, 17};
                    char c = (char) Color.blue(0);
                    int i = 159 - TextUtils.getTrimmedLength("");
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassDecoder.decode(c, i,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19))
                            .getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by read in an
                    // InvocationTargetException. Rethrowing its cause lets the outer handler see
                    // the original error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                try {
                    Object[] args = {subView, null, null, 16};
                    char c = (char) (MotionEvent.axisFromString("") + 1);
                    float complexValue = TypedValue.complexToFloat(0);
                    ((Class<?>) ClassDecoder.decode(c,
                            159 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                            18 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                try {
                    Object[] args = {amountView, null, null, 10};
                    ((Class<?>) ClassDecoder.decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.combineMeasuredStates(0, 0) + 159, 18 - Color.blue(0)))
                            .getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable th) {
                // sneakyThrow never returns; the throw keyword is there only so the catch block
                // ends in a throw.
                throw sneakyThrow(th);
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so checked throwables pass through unwrapped
            // and without a throws clause on the caller.
            throw (T) thrown;
        }
    }

}
