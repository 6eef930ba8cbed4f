package o;

/**
 * Holds a resource id constant.
 */
public final class ResourceIds {
    public static final class Ids {
        public static final int ceo_marker_view;

        static {
            // Assigned in a static block rather than inline, so it is not a compile-time constant
            // and callers read it at run time.
            ceo_marker_view = 2131299567;
        }
    }
}
