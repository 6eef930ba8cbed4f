package o;

import android.app.Activity;

/**
 * The launch screen: o.HoursClickListener opens the dashboard from it once the device check
 * allows. Nothing in the tree says more of it.
 */
public class LaunchActivity extends Activity {
}
