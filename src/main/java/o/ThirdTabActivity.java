package o;

import android.app.Activity;

/**
 * A tab screen that o.TabNavigationClickListener2 opens for its stored tab (3); nothing in
 * the tree says more of it.
 */
public class ThirdTabActivity extends Activity {
}
