/*
 * Mirrors three PopupWindow styleable entries of R; the two attribute ids are indices into
 * POPUP_WINDOW_ATTRS, so they only mean something with that array.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class AppCompatResourceIds {
    public static final class Styleable {
        public static final int ATTR_DROP_DOWN_BACKGROUND = R.styleable.PopupWindow_android_popupBackground;
        public static final int ATTR_OVERLAP_ANCHOR = R.styleable.PopupWindow_overlapAnchor;
        public static final int[] POPUP_WINDOW_ATTRS = R.styleable.PopupWindow;
    }
}
