/*
 * Returns to the cart screen, named by class, from elsewhere in the basket flow, passing a message
 * in the "message" extra.
 */
package o;

import android.app.Activity;
import android.content.Intent;

/** Goes back to the cart (common.BasketActivity) from the basket's other screens, with a message to show there. */
public class BasketNavigation {

    public static final String CART = "common.BasketActivity";

    /** Opens the cart; a non-empty message is shown on it. */
    public static void showBasket(Activity activity, String message) {
        // CLEAR_TOP with SINGLE_TOP reuses a cart already on the back stack. It closes the screens
        // above the cart and hands the cart this intent instead of starting a new one.
        activity.startActivity(new Intent().setClassName(activity, CART).putExtra("message", message)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** After rewards are redeemed: opens the cart, and closes the calling screen when asked to. */
    public static void showRedeemed(Activity activity, boolean close) {
        showBasket(activity, "");
        if (close) {
            activity.finish();
        }
    }
}
