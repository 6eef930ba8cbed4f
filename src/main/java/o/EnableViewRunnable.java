/*
 * Makes the held view clickable and enabled again each time it runs; it keeps no other state.
 */
package o;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    final View view;

    public EnableViewRunnable(final View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
        view.setEnabled(true);
    }
}
