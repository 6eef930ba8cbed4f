/*
 * Every field copies an R id into a nested class named like R's own; renaming the resource in
 * src/main/res breaks compilation here, not at run time.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class AppResources {
    /**
     * Holds a single id, the same R.id.buttonOk that the id group does not repeat.
     */
    public static final class Ids {
        public static final int buttonOk = R.id.buttonOk;
    }

    /**
     * Camel-case string names used by the login-failure and result dialogs; these are different
     * entries from the snake_case string group below.
     */
    public static final class Strings {
        public static final int close = R.string.close;
        public static final int errorTitle = R.string.errorTitle;
        public static final int loginFailedMessage = R.string.loginFailedMessage;
        public static final int loginFailedTitle = R.string.loginFailedTitle;
        public static final int resultMessage = R.string.resultMessage;
    }

    /**
     * Boolean resources: each field is only an id, so callers must read the actual true or false
     * from Resources, which lets different configurations switch features.
     */
    public static final class bool {
        public static final int alternate_button_enabled = R.bool.alternate_button_enabled;
        public static final int card_mode_primary = R.bool.card_mode_primary;
        public static final int card_mode_secondary = R.bool.card_mode_secondary;
        public static final int info_button_enabled = R.bool.info_button_enabled;
        public static final int info_direct_enabled = R.bool.info_direct_enabled;
        public static final int italic_font_enabled = R.bool.italic_font_enabled;
        public static final int login_enabled = R.bool.login_enabled;
        public static final int phoneLayout = R.bool.phoneLayout;
        public static final int show_mobile_number = R.bool.show_mobile_number;
        public static final int sso_enabled = R.bool.sso_enabled;
        public static final int tabletLayout = R.bool.tabletLayout;
        public static final int useCustomDialogs = R.bool.useCustomDialogs;
        /**
         * Not the same resource as useCustomDialogs above: the two names point to two separate
         * R.bool entries that can hold different values.
         */
        public static final int use_custom_dialogs = R.bool.use_custom_dialogs;
    }

    /**
     * The title text colour and its default are two separate resources.
     */
    public static final class color {
        public static final int title_text_color = R.color.title_text_color;
        public static final int title_text_color_default = R.color.title_text_color_default;
    }

    /**
     * Only the code size dimension, read as an id for Resources to turn into pixels.
     */
    public static final class dimen {
        public static final int code_size = R.dimen.code_size;
    }

    /**
     * Here the field names are camel-case while the R drawables are snake_case, so a search by one
     * name will not find the other.
     */
    public static final class drawable {
        public static final int buttonDisabledBackground = R.drawable.button_disabled_background;
        public static final int buttonEnabledBackground = R.drawable.button_enabled_background;
        public static final int layoutCheckedBackground = R.drawable.layout_checked_background;
        public static final int layoutUncheckedBackground = R.drawable.layout_unchecked_background;
    }

    public static final class id {
        public static final int action_view = R.id.action_view;
        public static final int alternate_button = R.id.alternate_button;
        public static final int alternate_layout = R.id.alternate_layout;
        public static final int answer_list = R.id.answer_list;
        public static final int card_button = R.id.card_button;
        public static final int card_tab = R.id.card_tab;
        public static final int code_image = R.id.code_image;
        public static final int code_view = R.id.code_view;
        public static final int dashboard_button = R.id.dashboard_button;
        public static final int default_layout = R.id.default_layout;
        /**
         * dialogOkButton and dialog_ok_button below hold the same R.id.dialog_ok_button, and so
         * does AppConstants.DialogButton.DISMISS.
         */
        public static final int dialogOkButton = R.id.dialog_ok_button;
        public static final int dialog_cancel_button = R.id.dialog_cancel_button;
        public static final int dialog_confirm_button = R.id.dialog_confirm_button;
        public static final int dialog_ok_button = R.id.dialog_ok_button;
        public static final int edit_text = R.id.edit_text;
        public static final int empty_layout = R.id.empty_layout;
        public static final int error_layout = R.id.error_layout;
        public static final int footer_layout = R.id.footer_layout;
        public static final int gcm_checkbox = R.id.gcm_checkbox;
        public static final int header_bar = R.id.header_bar;
        public static final int header_extra = R.id.header_extra;
        public static final int info_button = R.id.info_button;
        public static final int location_checkbox = R.id.location_checkbox;
        public static final int locations_button = R.id.locations_button;
        public static final int login_button = R.id.login_button;
        public static final int my_card_text = R.id.my_card_text;
        public static final int option_list = R.id.option_list;
        public static final int question_layout = R.id.question_layout;
        public static final int regions_container = R.id.regions_container;
        public static final int regions_layout = R.id.regions_layout;
        public static final int scan_button = R.id.scan_button;
        public static final int share_container = R.id.share_container;
        public static final int sso_button = R.id.sso_button;
        public static final int title_text = R.id.title_text;
        public static final int title_view = R.id.title_view;
    }

    /**
     * Layout ids to inflate: the survey question fragment, the header and the card screen.
     */
    public static final class layout {
        public static final int fragment_survey_question = R.layout.fragment_survey_question;
        public static final int header = R.layout.header;
        public static final int activity_card = R.layout.activity_card;
    }

    /**
     * Several of these, such as the font paths, name strings whose values are themselves paths, so
     * the string resource must be read before it is used.
     */
    public static final class string {
        public static final int background_location_message = R.string.background_location_message;
        public static final int background_location_title = R.string.background_location_title;
        public static final int bold_font_path = R.string.bold_font_path;
        public static final int button_font = R.string.button_font;
        public static final int code_prefix = R.string.code_prefix;
        public static final int code_suffix = R.string.code_suffix;
        public static final int code_type = R.string.code_type;
        public static final int gps_disabled_message = R.string.gps_disabled_message;
        public static final int gps_disabled_title = R.string.gps_disabled_title;
        public static final int italic_font_path = R.string.italic_font_path;
        public static final int login_primary = R.string.login_primary;
        public static final int login_secondary = R.string.login_secondary;
        public static final int question_code_format = R.string.question_code_format;
        public static final int regular_font_path = R.string.regular_font_path;
        public static final int sso_provider = R.string.sso_provider;
        public static final int title_font = R.string.title_font;
    }
}
