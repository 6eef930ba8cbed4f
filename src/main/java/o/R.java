package o;

public final class R {
    public static final class color {
        public static final int colorAccent = 2131100043;
        public static final int colorPrimary = 2131100048;
        public static final int colorPrimaryDark = 2131100044;
        public static final int colorWhite = 2131100047;
    }

    public static final class id {
        public static final int action_bar = 2131299614;
        public static final int action_bar_container = 2131299613;
        public static final int action_menu = 2131299621;
        public static final int action_mode_bar = 2131299619;
        public static final int activity_chooser = 2131299620;
        public static final int alertTitle = 2131299617;
        public static final int buttonPanel = 2131299618;
        public static final int checkbox = 2131299622;
        public static final int content = 2131299623;
        public static final int contentPanel = 2131299615;
        public static final int custom = 2131299616;
        public static final int decor_content_parent = 2131299612;
    }

    public static final class layout {
        public static final int layout_item = 2131493299;
        public static final int layout_main = 2131493298;
    }

    public static final class style {
        public static final int AppTheme = 2131689472;
    }

    public static final class string {
        public static final int app_name = 2131757477;
        public static final int app_title = 2131757475;
        public static final int app_version = 2131757476;
    }

    public static final class styleable {
        public static final int[] ActionBarLayout = {16843173, 16843551, 2130968615};
        public static final int[] ActionBarTheme = {2130968956, 2130969206};
        public static final int[] ActionMode = {16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021};
        public static final int[] ActivityChooserView = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
        public static final int[] AlertDialog = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969312};
        public static final int[] AppCompatImageView = {16843173, 16844052};
        public static final int[] AppCompatTextView = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] CardView = {2130969343, 2130969344, 2130969346, 2130969349};
        public static final int[] ColorStateList = {2130969348};
        public static final int[] CompoundButton = {2130969345, 2130969347, 2130969350, 2130969351, 2130969352};
        public static final int INDEX_ICON = 1;
        public static final int INDEX_ID = 0;
        public static final int INDEX_LABEL = 0;
        public static final int INDEX_NAME = 3;
        public static final int INDEX_NONE = 0;
        public static final int INDEX_ORIENTATION = 2;
        public static final int INDEX_SIZE = 3;
        public static final int INDEX_STATE = 4;
        public static final int INDEX_TYPE = 2;
        public static final int INDEX_VALUE = 1;
    }
}
