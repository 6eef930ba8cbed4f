package o;

public final class ResourceIds {
    public static final class Attributes {
        public static final int ATTR_21 = 21;
        public static final int ATTR_18 = 18;
        public static final int ATTR_22 = 22;
        public static final int ATTR_23 = 23;
        public static final int ATTR_1 = 1;
        public static final int ATTR_19 = 19;
        public static final int ATTR_4 = 4;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        public static final int ATTR_11 = 11;
        public static final int ATTR_6 = 6;
        public static final int ATTR_5 = 5;
        public static final int ATTR_9 = 9;
        public static final int ATTR_13 = 13;
        public static final int ATTR_10 = 10;
        public static final int ATTR_20 = 20;
        public static final int ATTR_16 = 16;
        public static final int ATTR_14 = 14;
        public static final int ATTR_15 = 15;
        public static final int ATTR_12 = 12;
        public static final int ATTR_0 = 0;
        public static final int ATTR_3 = 3;
        public static final int ATTR_17 = 17;
        public static final int ATTR_2 = 2;
        public static final int[] EMPTY_ARRAY = new int[0];
    }
}
