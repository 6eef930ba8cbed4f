/*
 * Calls the static no-argument write method of the class ClassResolver.resolve yields for three
 * computed arguments, and sends every failure out of onClick unchecked.
 */
package o;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class InvokeWriteGidClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            // A null parameter-type array and a null argument array both count as empty here, so
            // only a public write() with no parameters matches, and the null target requires it to
            // be static.
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0), Process.getGidForName("") + 160, (KeyEvent.getMaxKeyCode() >> 16) + 18)).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
