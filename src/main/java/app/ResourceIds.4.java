package app;

public final class ResourceIds {

    public static final class Attr {
        public static final int firstValue = 2130772002;
        public static final int secondValue = 2130772001;
    }

    public static final class Dimen {
        public static final int spacingLarge = 2131165440;
        public static final int spacingSmall = 2131165439;
    }

    public static final class Id {
        public static final int primary = 2131297357;
    }

    public static final class Styleable {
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

        public static final int[] noAttrs = new int[0];

        public static final int[] attrs = {2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
    }
}
