package app;

// Generated resource identifiers, grouped by resource type byte.
public final class ResourceIds {
    /**
     * Each field name is its value in hex, so 2131755646 is 0x7f10027e, with type byte 0x10 and
     * entry 0x027e.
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
            // Every value in this group must keep the 0x7f10 high half, or it no longer matches
            // its name or group.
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

    public static final class Type08 {
        public static final int id_7f08010f;

        static {
            // 2131230991 is 0x7f08010f, with type byte 0x08 and entry 0x010f.
            id_7f08010f = 2131230991;
        }
    }
}
