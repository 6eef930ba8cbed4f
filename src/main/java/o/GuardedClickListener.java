/*
 * Toggles the owning activity's drawer at gravity 3 on each click: a closed drawer is opened and
 * an open one is closed, and in both cases focus moves to the menu button. Then the button, an
 * open or close string resource and fixed arguments are passed to a static method found
 * reflectively through ClassTable.lookup. Resource strings that start with a three-character
 * marker are decoded before use. The static seed and round fields act as counters, which the
 * modulo steps keep below 128.
 */
package o;

import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import java.nio.charset.StandardCharsets;

class GuardedClickListener implements View.OnClickListener {
    /**
     * Counters updated on each click; the % 128 steps keep them between 0 and 127.
     */
    private static int seed = 1;
    private static int round;
    private static byte xorKey = -14;
    final BaseActivity outer;

    GuardedClickListener(BaseActivity activity) {
        this.outer = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            if (!this.outer.drawerLayout.isDrawerOpen(3)) {
                this.outer.drawerLayout.openDrawer(3);
                // Focus is moved before the reflective call, which receives the same button as its
                // first argument.
                this.outer.menuButton.requestFocus();
                View button = this.outer.menuButton;
                String string = this.outer.getResources().getString(ResourceIds.string.drawer_open);
                // Only marked strings are decoded; substring(3) strips the marker before Base64
                // decoding.
                if (string.startsWith("-%\"")) {
                    // With seed at its initial 1, i is 70, so round becomes 70 and the even branch
                    // runs.
                    int i = seed + 69;
                    round = i % 128;
                    if (i % 2 != 0) {
                        string = decode(string.substring(3)).intern();
                        ((GuardedClickListener) null).superHashCode();
                    } else {
                        string = decode(string.substring(3)).intern();
                    }
                }
                try {
                    // Element order must match the View, String, String, boolean parameters passed
                    // to getMethod.
                    Object[] objArr = new Object[4];
                    objArr[3] = false;
                    objArr[2] = "button";
                    objArr[1] = string;
                    objArr[0] = button;
                    char c = (char) TextUtils.getOffsetBefore("", 0);
                    // The lookup's second index is 158 plus the timeout's sign, so a positive
                    // timeout gives 159. The third index stays 18 while the long-press timeout is
                    // below 65536 ms.
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Resolves the helper class by index and calls it reflectively.
                    ((Class) ClassTable.lookup(c, (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 158, 18 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, objArr);
                } catch (Throwable th) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException;
                    // throwing its cause surfaces the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                int i = seed + 79;
                round = i % 128;
                int i2 = i % 2;
                this.outer.drawerLayout.closeDrawers();
                this.outer.menuButton.requestFocus();
                View button2 = this.outer.menuButton;
                String string2 = this.outer.getResources().getString(ResourceIds.string.drawer_close);
                if (string2.startsWith("-%\"")) {
                    string2 = decode(string2.substring(3)).intern();
                    int i3 = round + 15;
                    seed = i3 % 128;
                    int i4 = i3 % 2;
                }
                try {
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = false;
                    objArr2[2] = "button";
                    objArr2[1] = string2;
                    objArr2[0] = button2;
                    ((Class) ClassTable.lookup((char) View.MeasureSpec.getMode(0), 158 - Process.getGidForName(""), 18 - KeyEvent.keyCodeFromString(""))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
        } catch (Throwable th) {
            // rethrow lets checked throwables escape onClick, whose signature declares none.
            throw rethrow(th);
        }
    }

    // Base64-decodes the text, reverses the bytes and XORs them with the key.
    private String decode(String str) {
        byte[] decoded = Base64.decode(str, 0);
        byte[] out = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Byte i comes from the mirrored position, so for three decoded bytes out[0] uses
            // decoded[2].
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
