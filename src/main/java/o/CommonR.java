/*
 * Exposes two string resource ids of R through a nested string class, read as CommonR.string.name.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class CommonR {
    public static final class string {
        public static final int menu_click_category = R.string.menu_click_category;
        public static final int option_clicked = R.string.option_clicked;
    }
}
