/*
 * On every text change, hands the fixed int value to up to three targets (a TextView, a
 * HeaderTextView and a Button), each through a static method found by reflection on a class
 * returned by ClassLookup.lookup. Null targets are skipped. The others are handled in the order
 * text view, header, button. The typed text itself is never read. Any failure is rethrown
 * unchecked through sneakyThrow, so a failing earlier call stops the later ones.
 */
package o;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

/**
 * Only onTextChanged acts; the before and after callbacks are empty, so the work runs once per
 * edit.
 */
public final class ButtonColorWatcher implements TextWatcher {
    final TextView textView;
    /**
     * The same int goes to every target on every change, fixed at construction.
     */
    final int value;
    final HeaderTextView menu;
    final Button button;

    public ButtonColorWatcher(TextView textView, int i, HeaderTextView target, Button button2) {
        this.textView = textView;
        this.value = i;
        this.menu = target;
        this.button = button2;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The outer try turns whatever escapes into an unchecked throw, since TextWatcher methods
        // cannot declare checked exceptions.
        try {
            if (this.textView != null) {
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassLookup.lookup((char) KeyEvent.keyCodeFromString(""), Process.getGidForName("") + 160, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17)).getMethod("write", TextView.class, Integer.TYPE).invoke(null, this.textView, Integer.valueOf(this.value));
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception; a throwable with no cause is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.menu != null) {
                try {
                    ((Class) ClassLookup.lookup((char) (48 - AndroidCharacter.getMirror('0')), Gravity.getAbsoluteGravity(0, 0) + 159, 18 - KeyEvent.keyCodeFromString(""))).getMethod("write", HeaderTextView.class, Integer.TYPE).invoke(null, this.menu, Integer.valueOf(this.value));
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            if (this.button != null) {
                try {
                    // The button step calls a differently named static method, declared with
                    // Button and int parameters, where the other two use write.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassLookup.lookup((char) (-16777216 - Color.rgb(0, 0, 0)), 159 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 17 - TextUtils.indexOf("", '0', 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Button.class, Integer.TYPE).invoke(null, this.button, Integer.valueOf(this.value));
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
        } catch (Throwable th4) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(th4);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
