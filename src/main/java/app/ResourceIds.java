/*
 * Gathers integer resource identifiers under nested classes grouped by resource kind, so other
 * code can refer to them as ResourceIds.kind.name. Most fields copy a value from the generated R
 * class, either under the same name or under a different one. The rest hold literal ints, set
 * either inline or in a static initializer. The Styleable group also holds int arrays and plain
 * index constants that select positions in such arrays. Nothing here holds state or behaviour
 * beyond these values, so the only rule to keep is that each value matches the resource its users
 * expect.
 */
package app;

public final class ResourceIds {
    /**
     * View ids. Every field except state_owner_tag reads from R.id, most under the same name. A
     * few give an R.id value a different Java name, such as OK_BUTTON, dialog_cancel,
     * dialog_continue and menuButton, so searching layouts for the field name will not find those
     * ids.
     */
    public static final class id {
        public static final int ACCOUNT_BUTTON = R.id.ACCOUNT_BUTTON;
        public static final int CITY_LABEL = R.id.CITY_LABEL;
        public static final int CLEAR_BUTTON = R.id.CLEAR_BUTTON;
        public static final int EMPTY_CONTAINER = R.id.EMPTY_CONTAINER;
        public static final int EMPTY_TEXT = R.id.EMPTY_TEXT;
        public static final int FIRST_BUTTON = R.id.FIRST_BUTTON;
        public static final int HINT_CONTAINER = R.id.HINT_CONTAINER;
        public static final int ITEM_DISTANCE = R.id.ITEM_DISTANCE;
        public static final int ITEM_NAME = R.id.ITEM_NAME;
        public static final int LIST_CONTAINER = R.id.LIST_CONTAINER;
        /**
         * The layout id behind OK_BUTTON is dialog_ok_button. Renaming either side means updating
         * this line, or code using OK_BUTTON no longer compiles against R.
         */
        public static final int OK_BUTTON = R.id.dialog_ok_button;
        public static final int POSTAL_CODE_INPUT = R.id.POSTAL_CODE_INPUT;
        public static final int PRIMARY_BUTTON = R.id.PRIMARY_BUTTON;
        public static final int RESULT_COUNT = R.id.RESULT_COUNT;
        public static final int RESULT_LAYOUT = R.id.RESULT_LAYOUT;
        public static final int SEARCH_BUTTON = R.id.SEARCH_BUTTON;
        public static final int SEARCH_CONTAINER = R.id.SEARCH_CONTAINER;
        public static final int SECOND_BUTTON = R.id.SECOND_BUTTON;
        public static final int SETTINGS_ICON = R.id.SETTINGS_ICON;
        public static final int SIGN_IN_BUTTON = R.id.SIGN_IN_BUTTON;
        /**
         * STATUS_TEXT here and status_text further down are separate R.id entries, since Java
         * names are case-sensitive. Code must use the exact spelling that matches the view it
         * wants.
         */
        public static final int STATUS_TEXT = R.id.STATUS_TEXT;
        public static final int STORE_LIST = R.id.STORE_LIST;
        public static final int UPGRADE_BUTTON = R.id.UPGRADE_BUTTON;
        public static final int VIEW_TOGGLE = R.id.VIEW_TOGGLE;
        public static final int altButton = R.id.altButton;
        public static final int amount_cancel_button = R.id.amount_cancel_button;
        public static final int amount_confirm_button = R.id.amount_confirm_button;
        public static final int amount_dialog_label = R.id.amount_dialog_label;
        public static final int amount_dialog_root = R.id.amount_dialog_root;
        public static final int amount_dialog_title = R.id.amount_dialog_title;
        public static final int amount_error_text = R.id.amount_error_text;
        public static final int amount_heading = R.id.amount_heading;
        public static final int amount_input = R.id.amount_input;
        public static final int amount_input_layout = R.id.amount_input_layout;
        public static final int att = R.id.att;
        public static final int back_button = R.id.back_button;
        public static final int cancel_button = R.id.cancel_button;
        public static final int cancel_image = R.id.cancel_image;
        public static final int cardButton = R.id.cardButton;
        public static final int card_container = R.id.card_container;
        public static final int card_label = R.id.card_label;
        public static final int card_layout = R.id.card_layout;
        public static final int card_list = R.id.card_list;
        public static final int card_number_text = R.id.card_number_text;
        public static final int card_type_icon = R.id.card_type_icon;
        public static final int cart_button = R.id.cart_button;
        public static final int close_button = R.id.close_button;
        public static final int close_image = R.id.close_image;
        public static final int code_text = R.id.code_text;
        public static final int confirm_button = R.id.confirm_button;
        public static final int date_cancel_button = R.id.date_cancel_button;
        public static final int date_confirm_button = R.id.date_confirm_button;
        public static final int date_dialog_heading = R.id.date_dialog_heading;
        public static final int date_heading = R.id.date_heading;
        public static final int date_label = R.id.date_label;
        public static final int date_layout = R.id.date_layout;
        public static final int date_picker = R.id.date_picker;
        public static final int date_picker_layout = R.id.date_picker_layout;
        public static final int date_text = R.id.date_text;
        public static final int decrease_button = R.id.decrease_button;
        public static final int dialer_image = R.id.dialer_image;
        public static final int dialer_phone = R.id.dialer_phone;
        public static final int dialer_subtitle = R.id.dialer_subtitle;
        public static final int dialer_title = R.id.dialer_title;
        /**
         * dialog_cancel reads R.id.dialog_no, and dialog_continue on the next line reads
         * R.id.dialog_confirm_button. Callers use these names while the layouts declare the R
         * names.
         */
        public static final int dialog_cancel = R.id.dialog_no;
        public static final int dialog_continue = R.id.dialog_confirm_button;
        public static final int dialog_title = R.id.dialog_title;
        public static final int email_input = R.id.email_input;
        public static final int error_text = R.id.error_text;
        public static final int expiration_layout = R.id.expiration_layout;
        public static final int expiration_text = R.id.expiration_text;
        public static final int extraBar = R.id.extraBar;
        public static final int fixed_price_text = R.id.fixed_price_text;
        public static final int footer = R.id.footer;
        public static final int getStoreCode = R.id.getStoreCode;
        public static final int getTrimPathOffset = R.id.getTrimPathOffset;
        public static final int headerBar = R.id.headerBar;
        public static final int high_price_option = R.id.high_price_option;
        public static final int homeTab = R.id.homeTab;
        public static final int image = R.id.image;
        public static final int increase_button = R.id.increase_button;
        public static final int indicator_image = R.id.indicator_image;
        public static final int indicator_list = R.id.indicator_list;
        public static final int info_image = R.id.info_image;
        /**
         * itemText here and item_text a few lines down are two distinct R.id entries. Picking the
         * wrong spelling finds a different view or none.
         */
        public static final int itemText = R.id.itemText;
        public static final int item_card = R.id.item_card;
        public static final int item_container = R.id.item_container;
        public static final int item_image = R.id.item_image;
        public static final int item_text = R.id.item_text;
        public static final int label_text = R.id.label_text;
        public static final int last_digits_container = R.id.last_digits_container;
        public static final int last_digits_image = R.id.last_digits_image;
        public static final int last_digits_label = R.id.last_digits_label;
        public static final int locationsButton = R.id.locationsButton;
        public static final int locationsListButton = R.id.locationsListButton;
        public static final int locationsMapButton = R.id.locationsMapButton;
        public static final int low_price_option = R.id.low_price_option;
        public static final int main_layout = R.id.main_layout;
        /**
         * menuButton takes R.id.dashboard_menu_button, and menuShortcutButton on the next line is
         * a separate id.
         */
        public static final int menuButton = R.id.dashboard_menu_button;
        public static final int menuShortcutButton = R.id.menuShortcutButton;
        public static final int message = R.id.message;
        public static final int mid_price_option = R.id.mid_price_option;
        public static final int name_label = R.id.name_label;
        public static final int name_layout = R.id.name_layout;
        public static final int name_text = R.id.name_text;
        /**
         * id.next is a view id, and string.next further on is a string id with the same simple
         * name. A qualified reference through the nested class decides which one is meant.
         */
        public static final int next = R.id.next;
        public static final int next_button = R.id.next_button;
        public static final int offersButton = R.id.offersButton;
        public static final int option_label = R.id.option_label;
        public static final int other_price_option = R.id.other_price_option;
        public static final int pageImage = R.id.pageImage;
        public static final int pageIndicator = R.id.pageIndicator;
        public static final int payment_detail_text = R.id.payment_detail_text;
        public static final int payment_layout = R.id.payment_layout;
        public static final int plan_layout = R.id.plan_layout;
        public static final int plan_text = R.id.plan_text;
        public static final int price_options_layout = R.id.price_options_layout;
        public static final int price_range_text = R.id.price_range_text;
        public static final int progress_bar = R.id.progress_bar;
        public static final int quantity_heading = R.id.quantity_heading;
        public static final int quantity_text = R.id.quantity_text;
        public static final int receipt_date = R.id.receipt_date;
        public static final int receipt_items = R.id.receipt_items;
        public static final int recycler_view = R.id.recycler_view;
        public static final int rewardsButton = R.id.rewardsButton;
        public static final int second_icon = R.id.second_icon;
        public static final int send_button = R.id.send_button;
        public static final int setSlingshotDistance = R.id.setSlingshotDistance;
        public static final int status_layout = R.id.status_layout;
        public static final int status_text = R.id.status_text;
        public static final int sub_total = R.id.sub_total;
        public static final int subscription_code = R.id.subscription_code;
        public static final int subscription_container = R.id.subscription_container;
        public static final int subscription_label = R.id.subscription_label;
        public static final int subscription_period = R.id.subscription_period;
        public static final int subscription_price = R.id.subscription_price;
        public static final int table_number = R.id.table_number;
        public static final int tax = R.id.tax;
        public static final int terms = R.id.terms;
        public static final int text = R.id.text;
        public static final int third_icon = R.id.third_icon;
        public static final int tip = R.id.tip;
        public static final int title_text = R.id.title_text;
        public static final int total = R.id.total;
        public static final int unsubscribe_button = R.id.unsubscribe_button;
        public static final int video_layout = R.id.video_layout;
        public static final int viewPager = R.id.viewPager;
        public static final int web_view = R.id.web_view;
        public static final int websiteButton = R.id.websiteButton;
        // View tag key under which a StateOwner is stored
        public static final int state_owner_tag;

        static {
            // ViewTreeStateOwners.set passes this value to View.setTag(int, Object), which throws
            // IllegalArgumentException for keys that are not application resource ids, so any
            // value assigned here must be one. Being assigned in a static block instead of at its
            // declaration, the field is not a compile-time constant, so it cannot be a switch case
            // label.
            state_owner_tag = 2131299566;
        }
    }

	/**
	 * Dimension ids held as literal ints instead of R references. Each initializer is a
	 * compile-time constant, so classes that read these fields inline the number, and a changed
	 * value reaches them only once they are recompiled.
	 */
	public static final class Dimen
	{
		public static final int dimen7f070102 = 2131165442;
		public static final int dimen7f070103 = 2131165443;
		public static final int dimen7f070101 = 2131165441;

        /**
         * spacingLarge and spacingSmall are separate ids, so the code here gives no size order
         * between them. Only the resources they point at define the sizes.
         */
        public static final int spacingLarge = 2131165440;
        public static final int spacingSmall = 2131165439;
	}

	/**
	 * Mixes int arrays of attribute ids with plain int index constants. The index constants are
	 * positions, not resource ids. Nothing in this class ties a given index constant to a given
	 * array; that pairing happens where they are used together.
	 */
	public static final class Styleable
	{
		/**
		 * Each array in this group lists its entries in ascending numeric order. Inserting an
		 * entry shifts every later position by one, so an index constant that pointed past it
		 * would then select a different entry. final fixes only the array reference, not its
		 * elements, so all readers share one array and writing an element changes it for every
		 * user.
		 */
		public static final int[] customActionAttrs = {16843173, 16843551, 2130968615};
		public static final int[] groupAttrs = {2130968956, 2130969206};
		public static final int[] iconAttrs = {16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021};
		public static final int[] remoteActionAttrs = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
		public static final int[] readAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969312};
		public static final int[] mediaItemAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		public static final int[] mediaDescriptionAttrs = {16843173, 16844052};
		/**
		 * Array lengths in this group are customActionAttrs 3, groupAttrs 2, iconAttrs 7,
		 * remoteActionAttrs 6, readAttrs 10, mediaItemAttrs 12, mediaDescriptionAttrs 2 and
		 * mediaMetadataAttrs 11. An index used with one of them must be below that length, or
		 * array access throws ArrayIndexOutOfBoundsException.
		 */
		public static final int[] mediaMetadataAttrs = {16842948, 16842993, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968964, 2130969134, 2130969174, 2130969199};
		// Attribute indices
		public static final int attrIndex8 = 8;
		/**
		 * attrIndex0 through attrIndex10 cover each position from 0 to 10 exactly once, and each
		 * name matches its value although the declarations are out of order. Among the arrays
		 * here, only mediaItemAttrs, mediaMetadataAttrs and attrs are long enough for attrIndex10.
		 * For example, readAttrs has positions 0 to 9, so only attrIndex0 to attrIndex9 fit it.
		 */
		public static final int attrIndex1 = 1;
		public static final int attrIndex0 = 0;
		public static final int attrIndex4 = 4;
		public static final int attrIndex6 = 6;
		public static final int attrIndex2 = 2;
		public static final int attrIndex3 = 3;
		public static final int attrIndex10 = 10;
		public static final int attrIndex9 = 9;
		public static final int attrIndex5 = 5;
		public static final int attrIndex7 = 7;

        /**
         * These twenty constants take each value from 6 to 25 exactly once, so no two name the
         * same position, and positions 0 to 5 and above 25 have no name in this list. All are
         * below 39, the length of attrs. Adding a new one means picking an unused value within the
         * length of the array it is meant for.
         */
        public static final int alpha = 6;
        public static final int background = 19;
        public static final int buttonPanel = 25;
        public static final int dividerColor = 20;
        public static final int elevation = 8;
        public static final int gravity = 9;
        public static final int height = 11;
        public static final int margin = 17;
        public static final int minHeight = 14;
        public static final int minWidth = 13;
        public static final int padding = 16;
        public static final int paddingEnd = 18;
        public static final int paddingStart = 15;
        public static final int radius = 10;
        public static final int scale = 7;
        public static final int tint = 22;
        public static final int textColor = 24;
        public static final int textSize = 21;
        public static final int textStyle = 23;
        public static final int width = 12;

        /**
         * Zero-length array: a loop over it runs no times, and any index into it throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] noAttrs = new int[0];

        /**
         * Holds thirty-nine consecutive values, each one larger than the last. Position i
         * therefore holds 2130969058 plus i, so position 6 holds 2130969064, and the last valid
         * position is 38.
         */
        public static final int[] attrs = {2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
	}
    /**
     * Two literal values held directly rather than read from R. secondValue is one below
     * firstValue, so sorting by value puts secondValue first.
     */
    public static final class Attr {
        public static final int firstValue = 2130772002;
        public static final int secondValue = 2130772001;
    }

    /**
     * Id is a separate class from the lowercase id class above. Java names are case-sensitive, so
     * ResourceIds.Id.primary and the ResourceIds.id fields never collide in source.
     */
    public static final class Id {
        public static final int primary = 2131297357;
    }



	/**
	 * Mixes R.string references with literal ints. The literal ones are compile-time constants
	 * that keep their numbers whatever R.string holds, and callers inline them. The lowercase
	 * string class further down is a separate class with its own fields.
	 */
	public static final class Strings {
        public static final int ClientError = R.string.ClientError;
        public static final int connectionRequired = R.string.connectionRequired;
        public static final int menuEventCategory = R.string.menuEventCategory;
        public static final int mobileNumberRequired = R.string.mobileNumberRequired;
        public static final int oloUrl = R.string.oloUrl;
        public static final int oloUserName = R.string.oloUserName;
		/**
		 * From here to the end of the class, each field is a literal int rather than an R
		 * reference. Changing one requires recompiling every class that reads it, because the
		 * number is copied into those classes at compile time.
		 */
		public static final int res_7f110003 = 2131755011;
		public static final int res_7f110004 = 2131755012;
		public static final int res_7f110154 = 2131755348;
		public static final int res_7f1109a0 = 2131757472;
		public static final int res_7f11000e = 2131755022;
		public static final int res_7f11098e = 2131757454;
		public static final int res_7f1104ae = 2131756206;
		public static final int res_7f1109a1 = 2131757473;
		public static final int res_7f1109a2 = 2131757474;
		public static final int res_7f11000b = 2131755019;
		public static final int res_7f11000a = 2131755018;
		public static final int res_7f110009 = 2131755017;
	}

    /**
     * Every field here is final but assigned in the static block below rather than at its
     * declaration, so none is a compile-time constant. Reading one triggers this class's
     * initialization, and none can be used as a switch case label or an annotation value. Code
     * that needs a constant must use a literal or a field initialized at its declaration instead.
     */
    public static final class Type10 {

        public static final int id_7f10027e;
        public static final int id_7f10027d;
        public static final int id_7f100280;
        public static final int id_7f100284;
        public static final int id_7f100282;
        public static final int id_7f100289;
        public static final int id_7f100281;
        public static final int id_7f100285;
        public static final int id_7f100287;
        public static final int id_7f10028a;
        public static final int id_7f100288;
        public static final int id_7f100286;
        public static final int id_7f10027b;
        public static final int id_7f10027f;
        public static final int id_7f10027c;

        static {
            // Each blank final declared above must be assigned exactly once in this block. Leaving
            // one out, or assigning it twice, is a compile error, so adding a field means adding
            // its line here too.
            id_7f10027e = 2131755646;
            id_7f10027d = 2131755645;
            id_7f100280 = 2131755648;
            id_7f100284 = 2131755652;
            id_7f100282 = 2131755650;
            id_7f100289 = 2131755657;
            id_7f100281 = 2131755649;
            id_7f100285 = 2131755653;
            id_7f100287 = 2131755655;
            id_7f10028a = 2131755658;
            id_7f100288 = 2131755656;
            id_7f100286 = 2131755654;
            id_7f10027b = 2131755643;
            id_7f10027f = 2131755647;
            id_7f10027c = 2131755644;
        }
    }

    /**
     * Follows the same pattern as Type10 with a single field. The value is set in a static block,
     * so it is not a compile-time constant and is resolved when the class initializes.
     */
    public static final class Type08 {
        public static final int id_7f08010f;

        static {
            id_7f08010f = 2131230991;
        }
    }

    /**
     * Three ids of boolean resources, read from R.bool. They sit apart from the bool class below,
     * which reads the same R.bool class but under other names, so a flag is looked up in whichever
     * class declares it.
     */
    public static final class Flags {
        public static final int oloSinglePageCheckout = R.bool.oloSinglePageCheckout;
        public static final int scanRequiresMobileNumber = R.bool.scanRequiresMobileNumber;
        public static final int ssoSinglePageCheckout = R.bool.ssoSinglePageCheckout;
    }

    /**
     * Id of one XML resource, read from R.xml under the same name.
     */
    public static final class Xml {
        public static final int preferences = R.xml.preferences;
    }

    /**
     * Ids of array resources. serverKeys and serverNames are two separate arrays, and nothing here
     * ties their lengths or their order together.
     */
    public static final class array {
        public static final int STATES = R.array.STATES;
        public static final int pagerImages = R.array.pagerImages;
        public static final int serverKeys = R.array.serverKeys;
        public static final int serverNames = R.array.serverNames;
    }

    /**
     * Some names here look alike but are separate R.bool entries, such as customLoaderEnabled and
     * use_custom_loader. Each is read by its exact name, so choosing one changes which resource
     * value controls the behaviour.
     */
    public static final class bool {
        public static final int ACCOUNT_ENABLED = R.bool.ACCOUNT_ENABLED;
        public static final int AppCompatViewInflater = R.bool.AppCompatViewInflater;
        public static final int FIRST_ENABLED = R.bool.FIRST_ENABLED;
        public static final int LOGIN_ENABLED = R.bool.LOGIN_ENABLED;
        public static final int MESSAGE_ENABLED = R.bool.MESSAGE_ENABLED;
        public static final int REDIRECT_ENABLED = R.bool.REDIRECT_ENABLED;
        public static final int SECOND_ENABLED = R.bool.SECOND_ENABLED;
        public static final int SIGNED_IN_ENABLED = R.bool.SIGNED_IN_ENABLED;
        public static final int USE_POSTAL_SEARCH = R.bool.USE_POSTAL_SEARCH;
        public static final int EMPTY_ALERT_ENABLED = R.bool.EMPTY_ALERT_ENABLED;
        public static final int ZIP_ONLY_SEARCH = R.bool.ZIP_ONLY_SEARCH;
        public static final int altButtonEnabled = R.bool.altButtonEnabled;
        public static final int cardSignInEnabled = R.bool.cardSignInEnabled;
        public static final int customLoaderEnabled = R.bool.customLoaderEnabled;
        public static final int directRewardsEnabled = R.bool.directRewardsEnabled;
        public static final int extraBarVisible = R.bool.extraBarVisible;
        public static final int fitImages = R.bool.fitImages;
        public static final int menuButtonsEnabled = R.bool.menuButtonsEnabled;
        public static final int offersButtonEnabled = R.bool.offersButtonEnabled;
        public static final int postSignInEnabled = R.bool.postSignInEnabled;
        public static final int rewardsButtonEnabled = R.bool.rewardsButtonEnabled;
        public static final int scanEnabled = R.bool.scanEnabled;
        public static final int setExpandActivityOverflowButtonDrawable = R.bool.setExpandActivityOverflowButtonDrawable;
        public static final int setMenuCallbacks = R.bool.setMenuCallbacks;
        public static final int use_custom_font = R.bool.use_custom_font;
        public static final int use_custom_loader = R.bool.use_custom_loader;
        public static final int use_loading_dialog = R.bool.use_loading_dialog;
    }

    /**
     * defaultText and default_text are distinct R.color entries. action_bar_background here is a
     * color, while the drawable class has its own action_bar_background, which is a different
     * resource type with its own id.
     */
    public static final class color {
        public static final int action_bar = R.color.action_bar;
        public static final int action_bar_background = R.color.action_bar_background;
        public static final int button_text_pressed = R.color.button_text_pressed;
        public static final int checkedText = R.color.checkedText;
        public static final int defaultBackground = R.color.defaultBackground;
        public static final int defaultText = R.color.defaultText;
        public static final int default_text = R.color.default_text;
        public static final int highlight = R.color.highlight;
        public static final int indicatorFill = R.color.indicatorFill;
        public static final int indicatorStroke = R.color.indicatorStroke;
        public static final int menu_item_background = R.color.menu_item_background;
        public static final int menu_item_text = R.color.menu_item_text;
        public static final int section_header_text = R.color.section_header_text;
        public static final int selectedBackground = R.color.selectedBackground;
        public static final int uncheckedText = R.color.uncheckedText;
        public static final int wheel_text = R.color.wheel_text;
    }

    /**
     * SEARCH_ICON reads R.drawable.search_icon, so the Java name and the resource name differ only
     * in case. Renaming the drawable means changing the right-hand side of that line.
     */
    public static final class drawable {
        public static final int SEARCH_ICON = R.drawable.search_icon;
        public static final int action_bar_background = R.drawable.action_bar_background;
        public static final int button_pressed = R.drawable.button_pressed;
        public static final int card_background = R.drawable.card_background;
        public static final int indicator_selected = R.drawable.indicator_selected;
        public static final int indicator_unselected = R.drawable.indicator_unselected;
        public static final int price_background = R.drawable.price_background;
        public static final int price_selected_background = R.drawable.price_selected_background;
    }

    /**
     * MAX_RESULTS is the id of an integer resource, not the count itself. The number has to be
     * read from resources through this id.
     */
    public static final class integer {
        public static final int MAX_RESULTS = R.integer.MAX_RESULTS;
    }

    /**
     * Several names here differ from their R.layout names. SPINNER_ITEM, STORE_ROW and VIEW_EXTRA
     * map to lowercase names, while dashboardHeader, pageImageFragment and setPresenter map to
     * underscore names. Searching layout files needs the R name on the right-hand side.
     */
    public static final class layout {
        public static final int SPINNER_ITEM = R.layout.spinner_item;
        public static final int setPresenter = R.layout.set_presenter;
        public static final int status_bar = R.layout.status_bar;
        public static final int video_loading = R.layout.video_loading;
        public static final int activity_dialer = R.layout.activity_dialer;
        public static final int activity_subscription = R.layout.activity_subscription;
        public static final int STORE_ROW = R.layout.store_row;
        public static final int VIEW_EXTRA = R.layout.view_extra;
        public static final int activity_store_finder = R.layout.activity_store_finder;
        public static final int dashboardHeader = R.layout.dashboard_header;
        public static final int pageImageFragment = R.layout.page_image_fragment;
        public static final int bottom_list_dialog = R.layout.bottom_list_dialog;
        public static final int bottom_list_item = R.layout.bottom_list_item;
        public static final int activity_egift_card = R.layout.activity_egift_card;
        public static final int activity_receipt = R.layout.activity_receipt;
        public static final int dialog_email_receipt = R.layout.dialog_email_receipt;
        public static final int dialog_date_picker = R.layout.dialog_date_picker;
        public static final int dialog_other_amount = R.layout.dialog_other_amount;
        public static final int item_indicator = R.layout.item_indicator;
        public static final int item_last_digits = R.layout.item_last_digits;
        public static final int item_option = R.layout.item_option;
        public static final int item_subscription = R.layout.item_subscription;
        public static final int list_item = R.layout.list_item;
        public static final int welcome = R.layout.welcome;
    }

    /**
     * Look-alike names here are separate strings, such as loading, loadingMessage and
     * loading_message, or fontPath and font_path. noConnectionMessage and no_network_message are
     * also distinct, so each caller gets exactly the text behind the name it uses.
     */
    public static final class string {
        public static final int ADDRESS_PREFIX = R.string.ADDRESS_PREFIX;
        public static final int ADDRESS_SUFFIX = R.string.ADDRESS_SUFFIX;
        public static final int DEFAULT_RADIUS = R.string.DEFAULT_RADIUS;
        public static final int DEFAULT_STORE_NAME = R.string.DEFAULT_STORE_NAME;
        public static final int DISTANCE_LABEL = R.string.DISTANCE_LABEL;
        public static final int HEADER = R.string.HEADER;
        public static final int MESSAGE_CONFIRM = R.string.MESSAGE_CONFIRM;
        public static final int TITLE = R.string.TITLE;
        public static final int TOAST_MESSAGE = R.string.TOAST_MESSAGE;
        public static final int amount_heading_description = R.string.amount_heading_description;
        public static final int amount_input_hint = R.string.amount_input_hint;
        public static final int amount_range_error = R.string.amount_range_error;
        public static final int button_font = R.string.button_font;
        public static final int button_style = R.string.button_style;
        public static final int cancel_amount = R.string.cancel_amount;
        public static final int cancel_description = R.string.cancel_description;
        public static final int card_label_suffix = R.string.card_label_suffix;
        public static final int card_number_prefix = R.string.card_number_prefix;
        public static final int card_type_prefix = R.string.card_type_prefix;
        public static final int combineHeaders = R.string.combineHeaders;
        public static final int confirm_amount = R.string.confirm_amount;
        public static final int currency_symbol = R.string.currency_symbol;
        public static final int custom_font = R.string.custom_font;
        public static final int date_confirm_prefix = R.string.date_confirm_prefix;
        public static final int date_description = R.string.date_description;
        public static final int date_dialog_heading = R.string.date_dialog_heading;
        public static final int date_heading_description = R.string.date_heading_description;
        public static final int decrease_quantity = R.string.decrease_quantity;
        public static final int defaultCardType = R.string.defaultCardType;
        public static final int defaultServerKey = R.string.defaultServerKey;
        public static final int default_title = R.string.default_title;
        public static final int egift_card_title = R.string.egift_card_title;
        public static final int email_empty_error = R.string.email_empty_error;
        public static final int email_invalid_error = R.string.email_invalid_error;
        public static final int enter_amount_title = R.string.enter_amount_title;
        public static final int event_button_clicked = R.string.event_button_clicked;
        public static final int expiration_prefix = R.string.expiration_prefix;
        public static final int extras_message = R.string.extras_message;
        public static final int fontPath = R.string.fontPath;
        public static final int font_asset = R.string.font_asset;
        public static final int font_path = R.string.font_path;
        public static final int gift_card_type = R.string.gift_card_type;
        public static final int hasResponseBody = R.string.hasResponseBody;
        public static final int header_button_description = R.string.header_button_description;
        public static final int headline_font = R.string.headline_font;
        public static final int increase_quantity = R.string.increase_quantity;
        public static final int info_image_description = R.string.info_image_description;
        public static final int label_font_path = R.string.label_font_path;
        public static final int last_digits_prefix = R.string.last_digits_prefix;
        public static final int last_digits_separator = R.string.last_digits_separator;
        public static final int load_error = R.string.load_error;
        public static final int loading = R.string.loading;
        public static final int loadingMessage = R.string.loadingMessage;
        public static final int loading_message = R.string.loading_message;
        /**
         * string.next is a different resource from id.next above. Both share the simple name next,
         * and the enclosing nested class is what separates them.
         */
        public static final int next = R.string.next;
        public static final int next_description = R.string.next_description;
        public static final int noConnectionMessage = R.string.noConnectionMessage;
        public static final int no_network_message = R.string.no_network_message;
        public static final int option_suffix = R.string.option_suffix;
        public static final int other_amount = R.string.other_amount;
        public static final int period_prefix = R.string.period_prefix;
        public static final int price = R.string.price;
        public static final int price_font_path = R.string.price_font_path;
        public static final int price_range = R.string.price_range;
        public static final int price_with_cents = R.string.price_with_cents;
        public static final int primary_font = R.string.primary_font;
        public static final int quantity_description = R.string.quantity_description;
        public static final int quantity_heading = R.string.quantity_heading;
        public static final int receipt_send_failed_message = R.string.receipt_send_failed_message;
        public static final int receipt_sent_message = R.string.receipt_sent_message;
        public static final int receipt_title = R.string.receipt_title;
        public static final int scanMode = R.string.scanMode;
        public static final int secondary_font = R.string.secondary_font;
        public static final int selected_price = R.string.selected_price;
        public static final int selected_price_with_cents = R.string.selected_price_with_cents;
        public static final int setAllowStacking = R.string.setAllowStacking;
        public static final int setAttachListener = R.string.setAttachListener;
        public static final int ssoClientId = R.string.ssoClientId;
        public static final int ssoRedirectUrl = R.string.ssoRedirectUrl;
        public static final int status_prefix = R.string.status_prefix;
        public static final int subscription_title = R.string.subscription_title;
        public static final int table_number_prefix = R.string.table_number_prefix;
        public static final int text_font = R.string.text_font;
        public static final int title_description = R.string.title_description;
        public static final int title_font = R.string.title_font;
        public static final int toHeaderMap = R.string.toHeaderMap;
        public static final int unavailable_message = R.string.unavailable_message;
        public static final int unsubscribe_description = R.string.unsubscribe_description;
        public static final int unsubscribe_message = R.string.unsubscribe_message;
        public static final int unsubscribe_title = R.string.unsubscribe_title;
        public static final int wheel_font_asset = R.string.wheel_font_asset;
    }
}
