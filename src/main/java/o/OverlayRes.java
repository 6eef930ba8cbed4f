/*
 * One nested class per resource type. Each field copies the matching R constant, so both names
 * give the same id.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class OverlayRes {
    public static final class dimen {
        public static final int overlay_elevation = R.dimen.overlay_elevation;
    }
}
