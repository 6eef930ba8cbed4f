/*
 * Opens a store screen on click, chosen by a value read through reflection. First one static call
 * receives the activity, the key tab_pref and this tab name. A second call returns the value for
 * locations_tab. A value of "3" opens the favorite-store screen; "2" or any other value, including
 * null, opens StoreLocatorActivity. Failures in either call stop the navigation and are rethrown
 * unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabNavigationClickListener implements View.OnClickListener {
    final Activity activity;
    final String tabName;

    public TabNavigationClickListener(Activity activity2, String str) {
        this.activity = activity2;
        // The tab name is passed on every click; a null name goes through as it is.
        this.tabName = str;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        try {
            try {
                ((Class) ClassLookup.lookup((char) (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 159, 17 - TextUtils.indexOf("", '0', 0, 0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this.activity, "tab_pref", this.tabName);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object invoke;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The result is kept as Object and compared with String.equals, so only a String
                // holding exactly 2 or 3 selects those branches.
                invoke = ((Class) ClassLookup.lookup((char) (-1 - TextUtils.indexOf("", '0', 0)), 159 - (KeyEvent.getMaxKeyCode() >> 16), 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this.activity, "locations_tab");
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // The 2 branch and the default branch build the same intent; only 3 differs.
            if (!"2".equals(invoke)) {
                if (!"3".equals(invoke)) {
                    // An existing instance is brought
                    // forward instead of a new one being stacked.
                    intent = new Intent(this.activity, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                } else {
                    intent = new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            } else {
                intent = new Intent(this.activity, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            // REORDER_TO_FRONT brings an existing instance of the chosen screen forward instead of
            // stacking a new one.
            this.activity.startActivity(intent);
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
