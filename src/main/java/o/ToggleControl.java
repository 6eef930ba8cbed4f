/*
 * Adapts DrawerLayout's drawer callbacks to a single boolean listener; the slide and state-change
 * callbacks keep SimpleDrawerListener's empty defaults.
 */
package o;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** Tells its listener each time the drawer it is added to opens (true) or closes (false). */
public class ToggleControl extends DrawerLayout.SimpleDrawerListener {
    public interface Listener {
        void onToggled(boolean on);
    }

    /**
     * Must not be null: the first open or close would throw.
     */
    private final Listener listener;

    public ToggleControl(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        listener.onToggled(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        listener.onToggled(false);
    }
}
