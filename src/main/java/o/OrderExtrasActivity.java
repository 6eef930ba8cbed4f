/*
 * An empty Activity subclass whose only member is the intent-extra key.
 */
package o;

import android.app.Activity;

/** An order's extras, which o.MenuActionAdapter opens with the order id; no file holds the screen. */
public class OrderExtrasActivity extends Activity {
    public static final String EXTRA_ORDER_ID = "OrderIdArg";
}
