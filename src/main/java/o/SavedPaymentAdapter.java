/*
 * Shows payment options in a RecyclerView, one row per PaymentOption, and marks a single selected
 * row by its background, check icon and accessibility text. Selection is tracked by card token: a
 * row click stores the position and the token, tells the PaymentOptionListener, then redraws every
 * row, and bindView styles each row by comparing its token with the stored one. The dot icon on
 * each row gets a ConfirmDeleteListener built with that holder and this adapter. Layout sizes are
 * computed once in the constructor and applied to each holder when the holder is created.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

/**
 * Adapter that lists payment items as selectable rows. Mode 1 titles a row by its card number and
 * mode 2 by its gift card number. All sizes derive from the width and height passed in, not from
 * resources.
 */
public class SavedPaymentAdapter extends RecyclerView.Adapter {

    Activity activity;
    /**
     * The list is used as passed in, not copied, so rows show the caller's changes after a
     * refresh.
     */
    ArrayList<PaymentOption> items;
    /**
     * The click handler calls this listener without checking it, so it must be set before any row
     * is clicked.
     */
    PaymentOptionListener listener;
    /**
     * -1 means no row is selected. It is updated by a row click and by a confirmed delete.
     */
    int selectedPosition = -1;
    /**
     * Row styling compares against this token, not against selectedPosition, so it must be
     * non-null whenever a row is bound.
     */
    private String selectedToken;
    /**
     * width and height are the base for every size, both in the constructor and again each time a
     * ViewHolder is created.
     */
    int width;
    int height;
    /**
     * Only 1 and 2 set a title; any other mode leaves the title text as the layout gave it or as
     * it was last bound.
     */
    private int mode;
    private int titleSize;
    private int titleMargin;
    private int dividerSize;
    private int smallMargin;
    private int horizontalMargin;
    private int verticalMargin;
    private int iconMargin;
    private int checkMargin;


    /**
     * selectedPosition is stored as given and is not checked against the size of the list.
     */
    public SavedPaymentAdapter(Activity activity, ArrayList<PaymentOption> items,
                           int width, int height, int mode, int selectedPosition,
                           PaymentOptionListener listener, String selectedToken) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.selectedToken = selectedToken;
        this.width = width;
        this.height = height;
        // Each size is a fraction of width or height, truncated to whole pixels. With width 1000,
        // titleSize is 130, dividerSize 25 and iconMargin 60.
        this.titleSize = (int) (.13 * width);
        this.titleMargin = this.titleSize;
        this.dividerSize = (int) (.025 * width);
        // smallMargin and verticalMargin scale with height and the others with width, so a height
        // of 2000 gives smallMargin 29 and verticalMargin 17.
        this.smallMargin = (int) (.0149 * height);
        // Width 1000 and height 900 give horizontalMargin 24 and verticalMargin 8, the values the
        // ViewHolder margins are traced with.
        this.horizontalMargin = (int) (.024 * width);
        this.verticalMargin = (int) (.0089 * height);
        this.iconMargin = (int) (.06 * width);
        this.checkMargin = this.iconMargin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on, but every row uses the same layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever makes this adapter's ViewHolder.
        bindView((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, so the list can attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(PaymentRowRes.layout.item_payment_option, parent, false);
        // Creating the holder also sizes and wires its views, so every new holder reads width and
        // height at that moment.
        return new ViewHolder(view);
    }

    /**
     * A null list or null item leaves the row's views as they were. Every failure is rethrown
     * unwrapped.
     */
    public void bindView(ViewHolder holder, int position) {
        try {
            if (this.items != null){
                PaymentOption item = this.items.get(position);
                if (item != null){
                    // mode is fixed at construction, so all rows of one adapter follow the same
                    // title rule.
                    if (this.mode == 1){
                        // The title is the label string, a space, then the last four characters of
                        // the card number.
                        holder.titleText.setText(activity.getString(PaymentRowRes.string.payment_row_separator) + " " + lastFour(item.getCreditCardNumber()));
                        // Only mode 1 sets the active text color; in mode 2 the title keeps
                        // whatever color the row already had.
                        holder.titleText.setTextColor(ContextCompat.getColor(activity, PaymentRowRes.color.text_active));
                    }else if (this.mode == 2){
                        // Only rows with gift card details get a title and a visible dot icon. The
                        // holder starts the dot icon as INVISIBLE.
                        if (item.getGiftCardDetails() != null){
                            app.GiftCard giftCardDetails = item.getGiftCardDetails();
                            String giftCardNumber = giftCardDetails.getGiftCardNumber();
                            // A gift card with a null number gets an empty title but still shows
                            // the dot icon.
                            holder.titleText.setText(giftCardNumber != null ? activity.getString(PaymentRowRes.string.payment_row_separator) + " " + lastFour(giftCardNumber) : "");
                            holder.dotIcon.setVisibility(View.VISIBLE);
                        }else {
                            holder.titleText.setText("");
                            holder.dotIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Background and check icon use the same token test, so a row is either fully
                    // selected-styled or fully unselected-styled.
                    holder.container.setBackground((this.selectedToken.equals(item.getCreditCardToken()) ?
                            ContextCompat.getDrawable(activity, PaymentRowRes.drawable.bg_item_selected) :
                            ContextCompat.getDrawable(activity, PaymentRowRes.drawable.bg_item_unselected)));
                    holder.selectedIcon.setVisibility((this.selectedToken.equals(item.getCreditCardToken())? View.VISIBLE: View.GONE));

                    // This reads back the visibility just set, so the description branch always
                    // matches the selection state.
                    if (holder.selectedIcon.getVisibility() == View.VISIBLE){
                        LinearLayout layout = holder.container;
                        // The description joins a fixed phrase, the card label, the separator
                        // string twice and the title set above, so this step must come after the
                        // title is set.
                        String description = "you have selected " + activity.getResources().getString(PaymentRowRes.string.payment_card_label) + activity.getString(PaymentRowRes.string.payment_row_separator) + activity.getString(PaymentRowRes.string.payment_row_separator) + holder.titleText.getText().toString();
                        // reflective call with the row, its description text, an empty string and false
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = description;
                            args[0] = layout;
                            // The three lookup arguments come from platform calls made at bind
                            // time, and the lookup runs again for every selected row bound; invoke
                            // with a null receiver requires the found method to be static.
                            char c = (char) TextUtils.getCapsMode("", 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) KeyedClassLookup.lookupClass(c,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                                    18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective invoke wraps the target's exception. Rethrowing the cause
                            // surfaces the real failure instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }else {
                        LinearLayout layout = holder.container;
                        // The unselected description is a fixed prompt, one separator and the
                        // current title.
                        String description = "Double tap to select" + activity.getString(PaymentRowRes.string.payment_row_separator) + holder.titleText.getText().toString();
                        // reflective call with the row, its description text, an empty string and false
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = description;
                            args[0] = layout;
                            // This branch does the same lookup and static invoke as the selected
                            // one, with its arguments taken from other platform calls.
                            char c = (char) Color.alpha(0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) KeyedClassLookup.lookupClass(c,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 159,
                                    18 - View.getDefaultSize(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // reflective call with the activity, a value read from a reflectively loaded field and the title view
                    Activity context = activity;
                    // The field is read with a null receiver, so it must be static.
                    Object fieldValue = ((Class) KeyedClassLookup.lookupClass((char) (11147
                                    - ExpandableListView.getPackedPositionChild(0L)),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 144,
                            14 - (byte) KeyEvent.getModifierMetaStateMask())).getField("RemoteActionCompatParcelizer")
                            .get(null);
                    // A one-element array matches the View[] parameter of the reflective method.
                    View[] views = {holder.titleText};
                    // This call runs on every bind, whether or not the row is selected, after the
                    // description call, and any failure in it also escapes bindView.
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = fieldValue;
                        args[0] = context;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) KeyedClassLookup.lookupClass((char) ((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 11147),
                                (ViewConfiguration.getTapTimeout() >> 16) + 144, 15 - TextUtils.indexOf("", "", 0)))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged, even though bindView declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // This requires a non-null list, unlike bindView, which tolerates null.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default single view type, which is why createHolder ignores viewType.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The default gives RecyclerView.NO_ID, so rows carry no stable ids and the full refresh
        // after a click rebinds every row.
        return super.getItemId(position);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no check happens and the original throwable propagates. The
        // return type only lets callers write "throw sneakyThrow(...)", and nothing is ever
        // returned.
        throw (T) thrown;
    }


    /**
     * Holds one row's views. The badge, left icon and hidden text are always hidden, and every
     * size is scaled from the adapter's width and height.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rowLayout;
        TextView titleText;
        LinearLayout container;
        ImageView leftIcon;
        ImageView selectedIcon;
        ImageView badge;
        /**
         * Names follow how the row uses each view rather than its layout id: dotIcon is the
         * payment_row_delete view and hiddenText is payment_row_detail.
         */
        ImageView dotIcon;
        TextView hiddenText;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Each cast relies on the view types in the layout, and a view missing from it makes
            // the later setVisibility or getLayoutParams calls throw.
            this.container = (LinearLayout)itemView.findViewById(PaymentRowRes.id.payment_row_container);
            this.leftIcon = (ImageView)itemView.findViewById(PaymentRowRes.id.payment_row_image);
            this.selectedIcon = (ImageView)itemView.findViewById(PaymentRowRes.id.payment_row_selected);
            this.badge = (ImageView)itemView.findViewById(PaymentRowRes.id.payment_row_badge);
            this.dotIcon = (ImageView)itemView.findViewById(PaymentRowRes.id.payment_row_delete);
            this.hiddenText = (TextView)itemView.findViewById(PaymentRowRes.id.payment_row_detail);
            this.titleText = (TextView)itemView.findViewById(PaymentRowRes.id.payment_row_title);
            this.rowLayout = (LinearLayout)itemView.findViewById(PaymentRowRes.id.payment_row);

            this.badge.setVisibility(View.GONE);
            this.leftIcon.setVisibility(View.GONE);
            this.hiddenText.setVisibility(View.GONE);

            // The title and the container must sit in LinearLayout parents, and the icons below in
            // RelativeLayout parents, or these casts fail.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)titleText.getLayoutParams();
            // With horizontalMargin 24 and verticalMargin 8, the title gets 48 on the left and 16
            // above and below.
            titleParams.setMargins(horizontalMargin * 2,verticalMargin * 2,0,verticalMargin * 2 );
            this.titleText.setLayoutParams(titleParams);

            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)container.getLayoutParams();
            // Integer division: a horizontalMargin of 24 gives 8 pixels on each side, and 2 gives
            // 0.
            containerParams.setMargins(horizontalMargin/3, 0, horizontalMargin/3,0);
            this.container.setLayoutParams(containerParams);


            // With width 1000, dotIconSize is 38, badgeSize 55, and the left icon becomes 141 wide
            // by 110 high.
            int dotIconSize = (int) (width * .038);
            int badgeSize = (int) (width * .055);
            int dotIconSize2 = (int) (width * (.055));
            int dotIconSize3 = (int) (width * (.047));

            RelativeLayout.LayoutParams leftIconParams = (RelativeLayout.LayoutParams) this.leftIcon.getLayoutParams();
            // The left icon sits four horizontal margins in from the left, 96 pixels when
            // horizontalMargin is 24.
            leftIconParams.setMargins(horizontalMargin * 4, 0,0,0);
            leftIconParams.width = dotIconSize3 * 3;
            leftIconParams.height = dotIconSize2 * 2;
            this.leftIcon.setLayoutParams(leftIconParams);

            RelativeLayout.LayoutParams selectedIconParams = (RelativeLayout.LayoutParams) this.selectedIcon.getLayoutParams();
            // The check icon gets half a horizontal margin on its right, 12 at 24, and one
            // vertical margin above and below.
            selectedIconParams.setMargins(0,verticalMargin,horizontalMargin/2,verticalMargin );
            selectedIconParams.width = dotIconSize;
            selectedIconParams.height = dotIconSize;
            this.selectedIcon.setLayoutParams(selectedIconParams);

            RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams) this.badge.getLayoutParams();

            badgeParams.width = badgeSize;
            badgeParams.height = badgeSize;
            this.badge.setLayoutParams(badgeParams);
            // The view keeps this params object, so margins set after setLayoutParams still reach
            // its first layout.
            badgeParams.setMargins(0,0,horizontalMargin * 5, 0);

            RelativeLayout.LayoutParams dotIconParams = (RelativeLayout.LayoutParams) this.dotIcon.getLayoutParams();
            // The dot icon takes the badge's size and right margin, 55 and 120 at width 1000 with
            // horizontalMargin 24.
            dotIconParams.setMargins(0,0,horizontalMargin * 5, 0);
            dotIconParams.width = badgeSize;
            dotIconParams.height = badgeSize;
            this.dotIcon.setLayoutParams(dotIconParams);



            // The position is read from the holder at click time, so it follows the row if rows
            // have moved since binding. Selection state is stored before the listener is notified.
            this.container.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A row with no adapter position, such as one being removed, ignores the
                    // click.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedPosition = getAdapterPosition();
                    // From now on only rows whose token equals this one are styled as selected, so
                    // two options sharing a token would both highlight.
                    selectedToken = items.get(getAdapterPosition()).getCreditCardToken();
                    listener.onPaymentOptionSelected(items.get(getAdapterPosition()));
                    // A full refresh is needed because the row selected before, wherever it is,
                    // must be restyled too.
                    SavedPaymentAdapter.this.notifyDataSetChanged();
                }
            });
            // INVISIBLE keeps its space in the layout until a mode 2 bind shows it.
            this.dotIcon.setVisibility(View.INVISIBLE);
            // One ConfirmDeleteListener is made for each holder and reused for whatever row that
            // holder later shows.
            this.dotIcon.setOnClickListener(new ConfirmDeleteListener(this, SavedPaymentAdapter.this));
        }
    }  private String lastFour(String input){
        // Three-character input is returned whole. Longer input keeps its last four characters, so
        // "1234567890" gives "7890". Shorter input yields null.
        if (input.length() == 3){
            return input;
        }else if (input.length() > 3){
            return input.substring(input.length()-4);
        }
        return null;
    }


}
