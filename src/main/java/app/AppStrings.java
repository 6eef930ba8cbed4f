package app;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class AppStrings {
    public static final class string {
        public static final int option_click = R.string.option_click;
    }
}
