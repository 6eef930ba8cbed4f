/*
 * Fills a RecyclerView with cards. The first items.size() positions show one SaleGroup each, and
 * up to extraCount promotion cards drawn from extras come after them. createHolder inflates the
 * card layout, and ItemViewHolder looks up its views and passes them, with values read by
 * reflection, to static read methods found through ClassTable.lookup. bindViewHolder picks a
 * promotion or a sale group by position. A sale card shows the group's first SaleItem with a
 * styled title and optional price, receiver, delivery date and discount, hands each view and a
 * text built from the item to a reflective IconCompatParcelizer call, and wires edit and delete
 * taps to the OnItemActionListener. Any failure during binding or holder construction leaves
 * unchanged through rethrow.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import o.ClassTable;
import o.CustomTypefaceSpan;
import o.PaymentPromotion;
import o.SaleGroup;
import o.SaleItem;

/**
 * Binds sale groups to item cards and appends extra entries (the sale's promotion items,
 * o.PaymentPromotion) after them; each card is a CardView in the RecyclerView. The extra index below is
 * set from the adapter position on each bind.
 */
public class ItemAdapter extends RecyclerView.Adapter
{
    /**
     * The bold and regular faces are used only by the CustomTypefaceSpans on a sale card's title.
     * Bold covers the quantity and label, and regular covers the bracketed unit price.
     */
    public Typeface typefaceBold;
    public Typeface typefaceRegular;
    /**
     * The edit and delete handlers read this field when tapped, so setListener may run after
     * binding but must run before the first tap. A tap with no listener set throws
     * NullPointerException.
     */
    OnItemActionListener listener;
    Activity activity;
    /**
     * Adapter positions 0 to items.size() - 1 map straight to these groups; later positions belong
     * to the extras.
     */
    List<SaleGroup> items;
    /**
     * Indexed by position minus items.size(). Its length can differ from extraCount, and extra
     * positions past its end are left unbound.
     */
    List<PaymentPromotion> extras;
    /**
     * Number of positions appended in getItemCount. Null, zero or a negative value means none, and
     * the extra branch of bindViewHolder is then never taken.
     */
    Integer extraCount;
    /**
     * Each bind sets every card's width to (itemWidth / 10) * 2.
     */
    int itemWidth = 0;
    int maxCount = 0;
    /**
     * Index of the extra being shown. The extra branch of bindViewHolder sets it from the
     * adapter position, so each extra position always shows the same extra.
     */
    int count = 0;
    /**
     * When true, every bind hides edit and delete, and no later step makes them visible again.
     * Because the flag is fixed at construction, all cards of one adapter behave alike.
     */
    boolean hideActions = false;

    /**
     * Stores every argument as given. The lists are held by reference, so later changes to them
     * show once the adapter is notified.
     */
    public ItemAdapter(
            Activity activity,
            int itemWidth,
            int maxCount,
            List<SaleGroup> items,
            List<PaymentPromotion> extras,
            Integer extraCount,
            Typeface typefaceBold,
            Typeface typefaceRegular,
            boolean hideActions) {

        this.activity = activity;
        this.itemWidth = itemWidth;
        this.maxCount = maxCount;
        this.items = items;
        this.extras = extras;
        this.extraCount = extraCount;
        this.typefaceBold = typefaceBold;
        this.typefaceRegular = typefaceRegular;
        this.hideActions = hideActions;
    }

    /**
     * Every position uses the single item_card layout, so viewType is not consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because every holder comes from createHolder, which always builds an
        // ItemViewHolder.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView attaches the view itself while the
     * parent's layout params are still applied.
     */
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_card, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * A position at or past items.size() with a positive extraCount takes the extra branch and
     * always returns before items.get is reached. Otherwise getItemCount keeps position below
     * items.size().
     */
    public void bindViewHolder(final ItemViewHolder holder, int position) {
        // The whole body sits in one try, so checked throwables rethrown by the inner reflective
        // blocks can leave through rethrow without a throws clause. Width example: itemWidth 1085
        // gives 1085 / 10 = 108, times 2 = 216, because integer division drops the remainder
        // before doubling.
        try {

            ((RecyclerView.LayoutParams) holder.itemRoot.getLayoutParams()).width = (itemWidth / 10) * 2;

            // These views are only ever hidden: the regular branch restores actionsLayout but not
            // these buttons.
            if (hideActions) {
                holder.deleteButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
            }

            // Positions past the regular items show the extra entries, one per position
            if (position >= items.size() && extraCount != null && extraCount > 0) {
                // With 3 items, position 4 maps to extra index 1.
                count = position - items.size();
                // Extra positions at or past extras.size() return without touching the views,
                // and the holder keeps whatever it showed before.
                if (count < extras.size()) {

                    // The quantity arrives as a string and is rounded to the nearest int, so "2.5"
                    // gives 3 and "2.4" gives 2. A null or non-numeric string throws, and the
                    // error leaves through rethrow.
                    int quantity = Math.round(Float.parseFloat(extras.get(count).getQuantity()));
                    String showText = quantity + " X ";
                    String text1 = extras.get(count).getLabel();

                    // With quantity 3 and label Gift the title reads 3 X Gift. No spans are
                    // applied here, unlike on sale cards.
                    String startSpanText = showText + text1;

                    holder.titleText.setText(startSpanText);
                    holder.titleText.setVisibility(View.VISIBLE);

                    // The regular branch sets each of these rows visible or GONE on every bind, so
                    // a recycled holder does not keep this state.
                    holder.discountText.setVisibility(View.GONE);
                    holder.priceText.setVisibility(View.GONE);
                    holder.deliveryText.setVisibility(View.GONE);
                    // INVISIBLE keeps the actions and receiver space in the layout, while the
                    // discount, price and delivery rows collapse with GONE.
                    holder.actionsLayout.setVisibility(View.INVISIBLE);
                    holder.receiverText.setVisibility(View.INVISIBLE);

                    try {
                        // ClassTable.lookup gets three values computed from platform calls, and
                        // its result is cast to Class. The static read(Context, String, ImageView,
                        // int) is then invoked with the extra's image URL, the thumbnail and the
                        // placeholder drawable id; the null receiver means the method must be
                        // static.
                        char classKey = (char) Drawable.resolveOpacity(0, 0);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ClassTable.lookup(classKey,
                                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 160,
                                18 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("read", Context.class, String.class, ImageView.class, int.class)
                                .invoke(null, activity, extras.get(count).getImageUrl(), holder.thumbnail,
                                        AppResources.drawable.image_placeholder);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the called method throws in
                        // InvocationTargetException, so throwing its cause surfaces the original
                        // error. A throwable with no cause, such as a failed getMethod, is thrown
                        // as caught.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The leading empty string forces string concatenation, so a null label
                    // appears as the word null, followed by a space and the card_image string.
                    String thumbnailText = "" + extras.get(count).getLabel() + " " + (activity.getResources().getString(AppResources.string.card_image));
                    try {
                        // This block has the same lookup, getMethod and invoke shape as the image
                        // load, but targets a static IconCompatParcelizer(View, String) with the
                        // thumbnail and thumbnailText.
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassTable.lookup((char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                KeyEvent.keyCodeFromString("") + 159,
                                (android.os.Process.myTid() >> 22) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, holder.thumbnail, thumbnailText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Removing " X " turns "3 X " into "3", so label Gift yields 3Gift.
                    String titleDescription = showText.replace(" X ", "") + text1;
                    try {
                        ((Class<?>) ClassTable.lookup((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 159,
                                18 - KeyEvent.keyCodeFromString("")))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, holder.titleText, titleDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Advanced only after every step above succeeds; the next bind sets it again
                    // from the position.
                    count++;
                }
                // Reached for every extra position, whether it was bound or skipped, so extras
                // never fall through to items.get.
                return;
            }

            // Final so the click handlers below can read its group number at tap time.
            final SaleGroup item1 = items.get(position);
            // Only the first SaleItem is shown, and an empty list throws
            // IndexOutOfBoundsException. A null list or a null first item leaves the holder's
            // previous content and handlers untouched.
            if (item1.getSaleItems() != null) {
                SaleItem item = item1.getSaleItems().get(0);
                if (item != null) {
                    int quantity = Math.round(Float.parseFloat(item.getQuantity()));
                    String showText = quantity + " X ";

                    String text1 = item.getLabel();
                    // For a single-item price of 25 this is ($25).
                    String endText = "($" + item.getSingleItemPrice() + ")";

                    String startSpanText = showText + text1;
                    // Quantity 2, label Gift and price 25 give 2 X Gift ($25). startSpanText
                    // covers indices 0 to 8 and endText the last 5 characters, so the space
                    // between them gets no span.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(startSpanText + " " + endText);

                    // Both typeface spans use exclusive-inclusive bounds, which matter only if
                    // text is later inserted at a span's end.
                    ssb.setSpan(new CustomTypefaceSpan("", typefaceBold),0, startSpanText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssb.setSpan(new CustomTypefaceSpan("", typefaceRegular),ssb.length() - endText.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    // title_color goes on the quantity and label, and price_color on the bracketed
                    // price.
                    ssb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(AppResources.color.title_color)),0, startSpanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(AppResources.color.price_color)),ssb.length() - endText.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // AbsoluteSizeSpan(int) is in pixels, so the bracketed price is 35 px at any
                    // screen density. The rest of the title keeps titleText's own size.
                    ssb.setSpan(new AbsoluteSizeSpan(35),ssb.length() - endText.length(),  ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    holder.titleText.setText(ssb);
                    // Brings back the actions row that an earlier extra bind on this holder may
                    // have made INVISIBLE.
                    holder.actionsLayout.setVisibility(View.VISIBLE);
                    holder.titleText.setVisibility(View.VISIBLE);

                    // A null price hides priceText.
                    if (item.getPrice() != null) {
                        // The string form of getPrice is used as is, so 25 shows as $25 with no
                        // formatting added.
                        String price = "$" + item.getPrice() ;
                        holder.priceText.setText(price);
                        holder.priceText.setVisibility(View.VISIBLE);
                        // price_of is joined straight to the label without a space, so any
                        // separator has to be part of that string.
                        String priceDescription = (activity.getResources().getString(AppResources.string.price_of)) + text1 + " is " + price;
                        // Each reflective block from here on repeats the lookup, getMethod, invoke
                        // and unwrap sequence. Only the computed lookup values, the view and the
                        // text differ.
                        try {
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class<?>) ClassTable.lookup((char) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                                    159 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18))
                                    .getMethod("IconCompatParcelizer", View.class, String.class)
                                    .invoke(null, holder.priceText, priceDescription);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.priceText.setVisibility(View.GONE);
                    }

                    // A null receiver hides the row. Otherwise the row shows the name, and
                    // receiver_name + " is " + name goes to IconCompatParcelizer with the view.
                    if (item.getReceiverName() != null) {
                        holder.receiverText.setText(item.getReceiverName());
                        holder.receiverText.setVisibility(View.VISIBLE);
                        String receiverDescription = activity.getResources().getString(AppResources.string.receiver_name) + " is " + item.getReceiverName();
                        try {
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class<?>) ClassTable.lookup((char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1),
                                    159 - TextUtils.indexOf("", "", 0),
                                    18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class)
                                    .invoke(null, holder.receiverText, receiverDescription);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.receiverText.setVisibility(View.GONE);
                    }

                    if (item.getDeliveryDate() != null) {
                        String input = item.getDeliveryDate();
                        // Parsing expects yyyy-MM-dd digits. SimpleDateFormat is lenient by
                        // default, so an out-of-range month or day rolls into the next month or
                        // year instead of failing. DateFormat.parse also stops after the date and
                        // ignores any trailing text.
                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = null;

                        try {
                            date = formatter.parse(input);
                        } catch (ParseException e) {
                            // A bad date only prints the stack trace. date stays null, and the row
                            // is still shown.
                            e.printStackTrace();
                        }

                        // Stays empty when parsing fails, so the row then reads the delivery_date
                        // string followed by a lone space.
                        String output = "";
                        if (date != null) {
                            Calendar calendar = Calendar.getInstance();

                            calendar.setTime(date);
                            // The output has the full month name, a two-digit day and a four-digit
                            // year. No Locale is passed, so month names follow the device's
                            // default locale.
                            SimpleDateFormat output_format = new SimpleDateFormat("MMMM dd, yyyy");
                            output = output_format.format(calendar.getTime());
                        }

                        String text = (activity.getResources().getString(AppResources.string.delivery_date)) + " " + output;
                        holder.deliveryText.setText(text);
                        holder.deliveryText.setVisibility(View.VISIBLE);

                        try {
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) ClassTable.lookup((char) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 158,
                                    18 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class)
                                    .invoke(null, holder.deliveryText, text);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.deliveryText.setVisibility(View.GONE);
                    }

                    // A discount object always shows its row, even when amount and description are
                    // both null and the text is empty.
                    if (item.getDiscount() != null) {
                        String discountText = "";
                        if (item.getDiscount().getAmount() != null) {
                            String discAmount = "$" + item.getDiscount().getAmount();
                            // Amount 5 with description Spring gives $5, a space, the
                            // discount_label string, a space, then (Spring).
                            discountText += discAmount + " " + (activity.getResources().getString(AppResources.string.discount_label)) + " ";
                        }

                        if (item.getDiscount().getDescription() != null) {
                            String desc = "(" + item.getDiscount().getDescription() + ")";
                            discountText += desc;
                        }

                        holder.discountText.setText(discountText);
                        holder.discountText.setVisibility(View.VISIBLE);
                        try {
                            ((Class<?>) ClassTable.lookup((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    159 - Color.green(0),
                                    TextUtils.lastIndexOf("", '0', 0) + 19))
                                    .getMethod("IconCompatParcelizer", View.class, String.class)
                                    .invoke(null, holder.discountText, discountText);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.discountText.setVisibility(View.GONE);
                    }

                    // Loads the first SaleItem's thumbnail URL into the thumbnail through a static
                    // read(Context, String, ImageView, int), with the same placeholder the extra
                    // branch uses.
                    try {
                        char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class<?>) ClassTable.lookup(classKey,
                                160 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                View.MeasureSpec.getSize(0) + 18))
                                .getMethod("read", Context.class, String.class, ImageView.class, int.class)
                                .invoke(null, activity, item.getThumbnailImageUrl(), holder.thumbnail,
                                        AppResources.drawable.image_placeholder);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    String thumbnailText = item.getLabel() + " " + (activity.getResources().getString(AppResources.string.card_image));
                    try {
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        int classOffset = 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassTable.lookup(classKey, classOffset,
                                18 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, holder.thumbnail, thumbnailText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Quantity 2, label Gift and price 25 give the string 2 Gift cards the amount
                    // is$25, with no space before the dollar sign.
                    String titleDescription = "" + quantity + " " + text1 + " cards the amount is$" + item.getSingleItemPrice();
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ClassTable.lookup((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                159 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, holder.titleText, titleDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // With label Gift these read Edit Gift Card and Delete Gift Card.
                    String editDescription = "Edit " + text1 + " Card";
                    try {
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassTable.lookup(classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                                TextUtils.indexOf("", "", 0, 0) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, holder.editButton, editDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    String deleteDescription = "Delete " + text1 + " Card";
                    try {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class<?>) ClassTable.lookup((char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158,
                                View.MeasureSpec.getSize(0) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, holder.deleteButton, deleteDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Handlers are replaced on every regular bind, so a recycled holder acts on
                    // its current group. Edit reports delete false and delete reports true, and
                    // each calls getGroupNumber on the group captured at bind.
                    holder.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onAction(false, item1.getGroupNumber());
                        }
                    });

                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onAction(true, item1.getGroupNumber());
                        }
                    });
                }
            }
        } catch (Throwable t) {
            // Throwables pass out of bindViewHolder unwrapped, so RecyclerView sees the original
            // type.
            throw rethrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Three items with extraCount 2 give 5 positions, and extraCount null or 0 gives 3. The
        // total never depends on extras.size().
        return (extraCount != null && extraCount > 0) ? items.size() + extraCount : items.size();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the erased cast is never
        // checked, so the original throwable propagates whether checked or not. The return type
        // exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * delete is true for the delete button and false for edit. group is the tapped SaleGroup's
     * group number.
     */
    public interface OnItemActionListener {
        void onAction(boolean delete, Integer group);
    }

    /**
     * An inner class, so the constructor can use the enclosing adapter's activity for the font
     * calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemAdapter adapter;
        private final ImageView thumbnail;
        private final TextView titleText;
        private final TextView receiverText;
        private final TextView deliveryText;
        private final TextView discountText;
        private final TextView priceText;
        private final ImageView deleteButton;
        private final ImageView editButton;
        /**
         * bindViewHolder casts this view's layout params to RecyclerView.LayoutParams. That cast
         * holds only when item_root is the root view that RecyclerView attaches.
         */
        private final CardView itemRoot;
        private final LinearLayout actionsLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            adapter = ItemAdapter.this;
            // Every id is looked up in the item_card layout. A missing id leaves its field null,
            // and the first use of that field throws.
            thumbnail = itemView.findViewById(AppResources.id.thumbnail);
            titleText = itemView.findViewById(AppResources.id.title_text);
            receiverText = itemView.findViewById(AppResources.id.receiver_text);
            deliveryText = itemView.findViewById(AppResources.id.delivery_text);
            discountText = itemView.findViewById(AppResources.id.discount_text);
            priceText = itemView.findViewById(AppResources.id.price_text);
            deleteButton = itemView.findViewById(AppResources.id.delete_button);
            editButton = itemView.findViewById(AppResources.id.edit_button);
            itemRoot = itemView.findViewById(AppResources.id.item_root);
            actionsLayout = itemView.findViewById(AppResources.id.actions_layout);

            try {
                // Reads a static field named MediaMetadataCompat from the class ClassTable.lookup
                // returns; get(null) requires it to be static. Its value fills read's String
                // parameter, so a value of any other type makes invoke throw
                // IllegalArgumentException.
                Object primaryFont = ((Class<?>) ClassTable.lookup((char) TextUtils.getCapsMode("", 0, 0),
                        Color.green(0) + 159,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                        .getField("MediaMetadataCompat").get(null);
                // Passes the activity, that value and the title and price views to a static
                // read(Context, String, View[]).
                try {
                    ((Class<?>) ClassTable.lookup((char) View.getDefaultSize(0, 0),
                            159 - (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, primaryFont, new View[]{titleText, priceText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A second static field, named MediaBrowserCompat$MediaItem, is read the same way.
                // It is applied to the receiver, delivery and discount views.
                Object secondaryFont = ((Class<?>) ClassTable.lookup((char) (48 - android.text.AndroidCharacter.getMirror('0')),
                        KeyEvent.normalizeMetaState(0) + 159,
                        17 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                try {
                    char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class<?>) ClassTable.lookup(classKey,
                            160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            18 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, secondaryFont, new View[]{receiverText, deliveryText, discountText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Any failure here, including a missing field or method, escapes the constructor
                // unchanged, so createHolder throws and no holder is built.
                throw rethrow(t);
            }
        }
    }
}
