package o;

import android.app.Activity;

/** An order's view, which o.MenuActionAdapter opens with the order id ("OrderIdArg"); no file holds the screen. */
public class OrderViewActivity extends Activity {
}
