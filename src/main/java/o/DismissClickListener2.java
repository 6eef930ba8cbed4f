/*
 * Saves the key "isFingerPrintEnable" as true through a static write(Context, String, Boolean)
 * method, found by reflection on a class resolved at runtime. It then dismisses the Dialog held in
 * a static field of that same class. The write comes first, so if it throws, the dialog stays
 * open.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    final Activity activity;

    public DismissClickListener2(Activity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        try {
            Activity activity = this.activity;
            Boolean enabled = true;
            try {
                ((Class) ClassTable.lookup((char) 0, 159, 18)).getMethod("write", new Class[]{Context.class, String.class, Boolean.class}).invoke((Object) null, new Object[]{activity, "isFingerPrintEnable", enabled});
            } catch (Throwable e) {
                // Errors raised inside the invoked method arrive wrapped, with the real error as
                // the cause. Unwrapping it lets the method's own exception propagate, while lookup
                // failures that carry no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((android.app.Dialog) ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).dismiss();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
