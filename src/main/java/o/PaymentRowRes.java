/*
 * Mirrors a fixed set of resource ids in nested static classes whose names follow R's own groups,
 * each constant copied straight from the matching R field. Code that uses these names gets the
 * same int as the R name. A resource added to the layout or strings files only becomes reachable
 * here once a line is added for it.
 */
package o;

/**
 * Another name for R (see README "Resources"), as o.SavedPaymentAdapter, o.GiftCardAdapter and the
 * delete confirmation spell it: the saved payment rows' layout, views, backgrounds and strings,
 * and the delete dialog's buttons.
 */
public final class PaymentRowRes {
    /**
     * Private and empty, so the holder is never instantiated and only the nested constants are
     * read.
     */
    private PaymentRowRes() {
    }

    public static final class string {
        /**
         * Each constant holds the same int as its R counterpart, so either name can be passed to
         * calls such as getString or findViewById.
         */
        public static final int payment_row_separator = R.string.payment_row_separator;
        public static final int payment_card_label = R.string.payment_card_label;
        public static final int payment_gift_card_label = R.string.payment_gift_card_label;
        public static final int balance_label = R.string.balance_label;
        public static final int payment_delete_message = R.string.payment_delete_message;
    }

    public static final class layout {
        public static final int item_payment_option = R.layout.item_payment_option;
    }

    public static final class drawable {
        public static final int bg_item_selected = R.drawable.bg_item_selected;
        public static final int bg_item_unselected = R.drawable.bg_item_unselected;
    }

    public static final class color {
        public static final int text_active = R.color.text_active;
    }

    public static final class id {
        public static final int payment_row_container = R.id.payment_row_container;
        public static final int payment_row_image = R.id.payment_row_image;
        public static final int payment_row_selected = R.id.payment_row_selected;
        public static final int payment_row_badge = R.id.payment_row_badge;
        public static final int payment_row_delete = R.id.payment_row_delete;
        public static final int payment_row_detail = R.id.payment_row_detail;
        public static final int payment_row_title = R.id.payment_row_title;
        public static final int payment_row = R.id.payment_row;
        public static final int dialog_yes = R.id.dialog_yes;
        public static final int dialog_no = R.id.dialog_no;
    }
}
