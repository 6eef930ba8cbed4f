/*
 * Declares what a subclass must supply: the order id and three show actions. It also holds a
 * static flag and the MenuEntry value type that describes one menu row. The flag is static, so
 * every instance shares it and it stays set after the screen is gone until something clears it.
 */
package o;

import android.app.Activity;

/**
 * The screen whose menu o.MenuActionAdapter lists (the adapter's MenuActivity, another screen than
 * the store menu o.MenuActivity): an order's menu entries. No file holds the screen or tells what
 * its parts show, so it holds only what the adapter calls; nothing in the tree opens it.
 */
public abstract class OrderMenuActivity extends Activity {
    /** While set, the extras entry says so (extras_message) instead of opening them. */
    public static boolean extrasLocked;

    public abstract String getOrderId();

    public abstract void showDetails();

    public abstract void showPrimary();

    public abstract void showTertiary();

    /** One entry of the menu: its title, icon name and type (what a tap does). */
    public static class MenuEntry {
        private final String title;
        private final String iconName;
        /**
         * A plain int code. What each value does depends on the code that handles a tap.
         */
        private final int type;

        public MenuEntry(String title, String iconName, int type) {
            this.title = title;
            this.iconName = iconName;
            this.type = type;
        }

        public String getTitle() { return title; }
        public String getIconName() { return iconName; }
        public int getType() { return type; }
    }
}
