/*
 * The nested id and string classes copy R's nesting, so code reads LibraryR.string.loading the
 * same way it would read R.string.loading.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class LibraryR {
    public static final class id {
        public static final int tracker_tag = R.id.tracker_tag;
    }

    public static final class string {
        public static final int loading = R.string.loading;
        public static final int option_click_event = R.string.option_click_event;
    }
}
