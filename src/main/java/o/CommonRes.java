/*
 * Exposes one string resource id of R through a nested string class, read as
 * CommonRes.string.menu_item_click.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class CommonRes {
    public static final class string {
        public static final int menu_item_click = R.string.menu_item_click;
    }
}
