/*
 * Groups copies of R's ids under Bools and Ids; each field is set from the R field of the same
 * name.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class ResIds {
    public static final class Bools {
        public static final int useTwoPane = R.bool.useTwoPane;
    }

    public static final class Ids {
        public static final int searchContainer = R.id.searchContainer;
        public static final int searchEditText = R.id.searchEditText;
    }
}
