/*
 * Sets the More title and opens the drawer on the start side as soon as the screen is created,
 * after BaseActivity's own onCreate has run.
 */
package o;

import android.os.Bundle;
import android.view.Gravity;

/** The bottom bar's More tab: the header's drawer, open, with the app's other entries. */
public class MoreActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        titleView.setText(getString(R.string.more_title));
        drawerLayout.openDrawer(Gravity.START);
    }
}
