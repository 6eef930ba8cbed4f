/*
 * Drawer toggle for BaseActivity. While the drawer slides, the content and overlay views shift
 * right by the drawer panel's width times the slide offset. On open and close it refreshes the
 * options menu and keeps the header bar shown. It then passes the menu button with an open or
 * close string resource to a static method looked up reflectively through ClassTable, first
 * decoding strings that start with a three-character marker. The static seed and round fields are
 * counters kept below 128.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

class SlideListener extends ActionBarDrawerToggle {
    private static byte xorKey = -14;
    private static int round;
    private static int seed = 1;
    final BaseActivity outer;

    /**
     * The three ints go unchanged to the ActionBarDrawerToggle constructor after the activity and
     * drawer.
     */
    SlideListener(BaseActivity owner, Activity activity, DrawerLayout drawer, int i, int i2, int i3) {
        super(activity, drawer, i, i2, i3);
        this.outer = owner;
    }

    @Override // ActionBarDrawerToggle
    public void onDrawerSlide(View view, float f) {
        this.outer.headerBar.setShown(true);
        BaseActivity.access$2900(this.outer);
        // Offset f runs from 0 when closed to 1 when open, so a 300-pixel panel at f 0.5 shifts
        // the content by 150 pixels.
        this.outer.contentView.setTranslationX(BaseActivity.drawerPanelOf(this.outer).getWidth() * f);
        // requireNonNull makes a missing overlay view fail with NullPointerException.
        Objects.requireNonNull(BaseActivity.overlayViewOf(this.outer)).setTranslationX(f * BaseActivity.drawerPanelOf(this.outer).getWidth());
    }

    @Override // ActionBarDrawerToggle
    public void onDrawerOpened(View view) {
        try {
            int i = seed + 71;
            round = i % 128;
            int i2 = i % 2;
            // Asks the activity to rebuild its options menu now that the drawer is open.
            this.outer.invalidateOptionsMenu();
            this.outer.headerBar.setShown(true);
            Button button = BaseActivity.menuButton;
            String string = this.outer.getResources().getString(ResourceIds.string.drawer_open);
            // Marked strings lose their three-character marker and are decoded; others are used as
            // they are.
            if (string.startsWith("-%\"")) {
                string = decode(string.substring(3)).intern();
                int i3 = round + 91;
                seed = i3 % 128;
                int i4 = i3 % 2;
            }
            try {
                // Argument order matches the View, String, String, boolean parameter types given
                // to getMethod.
                Object[] objArr = new Object[4];
                objArr[3] = false;
                objArr[2] = "button";
                objArr[1] = string;
                objArr[0] = button;
                char c = (char) View.combineMeasuredStates(0, 0);
                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the index is 159.
                int index = -16777057 - Color.rgb(0, 0, 0);
                // elapsedRealtime is positive once the device has booted, so the third index is 19
                // minus 1, that is 18.
                long elapsed = SystemClock.elapsedRealtime();
                // Resolves the helper class by index and calls it reflectively.
                ((Class) ClassTable.lookup(c, index, 19 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, objArr);
                return;
            } catch (Throwable th) {
                // Unwraps InvocationTargetException so the helper's own exception reaches rethrow.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // ActionBarDrawerToggle
    public void onDrawerClosed(View view) {
        try {
            // With seed at 1, i is 2 and round becomes 2.
            int i = seed + 1;
            round = i % 128;
            int i2 = i % 2;
            this.outer.invalidateOptionsMenu();
            this.outer.headerBar.setShown(true);
            Button button = BaseActivity.menuButton;
            String string = this.outer.getResources().getString(ResourceIds.string.drawer_close);
            if (string.startsWith("-%\"")) {
                int i3 = round + 9;
                seed = i3 % 128;
                if (i3 % 2 == 0) {
                    string = decode(string.substring(3)).intern();
                    ((SlideListener) null).superHashCode();
                } else {
                    string = decode(string.substring(3)).intern();
                }
                int i4 = round + 63;
                seed = i4 % 128;
                int i5 = i4 % 2;
            }
            try {
                Object[] objArr = new Object[4];
                objArr[3] = false;
                objArr[2] = "button";
                objArr[1] = string;
                objArr[0] = button;
                ((Class) ClassTable.lookup((char) ExpandableListView.getPackedPositionGroup(0L), 159 - (ViewConfiguration.getFadingEdgeLength() >> 16), 17 - TextUtils.indexOf("", '0', 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Reached only when the reflective call returns without throwing.
            int i6 = round + 109;
            seed = i6 % 128;
            int i7 = i6 % 2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Base64-decodes the text, reverses the bytes and XORs them with the key.
    private String decode(String str) {
        // Flag 0 is Base64.DEFAULT, and the output array has the same length as the decoded bytes.
        byte[] decoded = Base64.decode(str, 0);
        byte[] out = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
