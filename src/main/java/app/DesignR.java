package app;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class DesignR {
    public static final class id {
        public static final int bottom_sheet = R.id.bottom_sheet;
    }
}
