/*
 * Each field copies the matching R.string id, so code using either class reaches the same string
 * resource.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class ModuleR {
    public static final class string {
        public static final int onActivityCreated = R.string.onActivityCreated;
        public static final int resolve = R.string.resolve;
        public static final int setAnimationListener = R.string.setAnimationListener;
    }
}
