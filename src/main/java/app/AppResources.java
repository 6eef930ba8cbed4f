/*
 * Aliases R's ids in nested classes, some named by type as in R and some with capitalized names.
 * As a result Drawables and drawable both read R.drawable, Strings and string both read R.string,
 * and Flags reads R.bool. A new alias must go in a class whose field reads the matching R type.
 */
package app;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class AppResources {
    public static final class Drawables {
        /**
         * This is the only field whose name differs from its resource: basketFullIcon reads
         * basket_full_icon.
         */
        public static final int basketFullIcon = R.drawable.basket_full_icon;
    }

    public static final class Flags {
        /**
         * These are ids of bool resources, not the booleans themselves;
         * getResources().getBoolean(payEnabled) gives the value, and that value can differ between
         * resource configurations.
         */
        public static final int checkinLocationPopup = R.bool.checkinLocationPopup;
        public static final int checkinNeedsLocation = R.bool.checkinNeedsLocation;
        public static final int payEnabled = R.bool.payEnabled;
        public static final int rechargeEnabled = R.bool.rechargeEnabled;
    }

    public static final class Strings {
        /**
         * These are string ids; getString(checkinCodePrefix) gives the text.
         */
        public static final int checkinCodePrefix = R.string.checkinCodePrefix;
        public static final int offlineMessage = R.string.offlineMessage;
        public static final int subscriptionLabel = R.string.subscriptionLabel;
    }

    public static final class color {
        /**
         * These are color ids; the color itself comes from a lookup through a Context or
         * Resources.
         */
        public static final int action_bar_background = R.color.action_bar_background;
        public static final int price_color = R.color.price_color;
        public static final int title_color = R.color.title_color;
    }

    public static final class drawable {
        public static final int divider = R.drawable.divider;
        public static final int image_placeholder = R.drawable.image_placeholder;
    }

    public static final class id {
        /**
         * View ids for findViewById; each must be present in the layout being searched, or
         * findViewById returns null.
         */
        public static final int actions_layout = R.id.actions_layout;
        public static final int delete_button = R.id.delete_button;
        public static final int delivery_text = R.id.delivery_text;
        public static final int discount_text = R.id.discount_text;
        public static final int edit_button = R.id.edit_button;
        public static final int empty_image = R.id.empty_image;
        public static final int empty_text = R.id.empty_text;
        public static final int item_root = R.id.item_root;
        public static final int orders_list = R.id.orders_list;
        public static final int price_text = R.id.price_text;
        public static final int receiver_text = R.id.receiver_text;
        public static final int thumbnail = R.id.thumbnail;
        public static final int title_text = R.id.title_text;
    }

    public static final class layout {
        /**
         * Layout ids, used for inflating a layout or for setContentView.
         */
        public static final int item_card = R.layout.item_card;
        public static final int activity_schedule_content = R.layout.activity_schedule_content;
    }

    public static final class string {
        public static final int card_image = R.string.card_image;
        public static final int delivery_date = R.string.delivery_date;
        public static final int discount_label = R.string.discount_label;
        public static final int price_of = R.string.price_of;
        public static final int receiver_name = R.string.receiver_name;
        public static final int text_error_default = R.string.text_error_default;
        public static final int text_internet_fault = R.string.text_internet_fault;
        public static final int title_schedule = R.string.title_schedule;
    }
}
