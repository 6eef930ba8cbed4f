package o;

import android.app.Activity;

/**
 * A tab screen that o.TabNavigationClickListener2 opens for its stored tab (4, help); nothing in
 * the tree says more of it.
 */
public class HelpActivity extends Activity {
}
