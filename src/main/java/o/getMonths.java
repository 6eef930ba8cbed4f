package o;

/**
 * Another name for R (see README "Resources"), as o.SavedPaymentAdapter, o.GiftCardAdapter and the
 * delete confirmation spell it: the saved payment rows' layout, views, backgrounds and strings,
 * and the delete dialog's buttons.
 */
public final class getMonths {
    private getMonths() {
    }

    public static final class RatingCompat {
        public static final int getCacheKey = R.string.payment_row_separator;
        public static final int getPostBodyContentType = R.string.payment_card_label;
        public static final int getRetryPolicy = R.string.payment_gift_card_label;
        public static final int getMethod = R.string.balance_label;
        public static final int setQueryHint = R.string.payment_delete_message;
    }

    public static final class SearchResultReceiver {
        public static final int setContentHeight = R.layout.item_payment_option;
    }

    public static final class MediaItem {
        public static final int setBackgroundDrawable = R.drawable.bg_item_selected;
        public static final int MediaBrowserCompat$ItemReceiver = R.drawable.bg_item_unselected;
    }

    public static final class IconCompatParcelizer {
        public static final int RemoteActionCompatParcelizer = R.color.text_active;
    }

    public static final class ItemReceiver {
        public static final int printStackTrace = R.id.payment_row_container;
        public static final int setConnectionParametersForRequest = R.id.payment_row_image;
        public static final int openConnection = R.id.payment_row_selected;
        public static final int getImageListener = R.id.payment_row_badge;
        public static final int ImageLoader = R.id.payment_row_delete;
        public static final int getintegrationDetail = R.id.payment_row_detail;
        public static final int setCoordinates = R.id.payment_row_title;
        public static final int getApplicationId = R.id.payment_row;
        public static final int FragmentContainerView = R.id.dialog_yes;
        public static final int findFragmentById = R.id.dialog_no;
    }
}
