/*
 * On each click, calls a public static method named write that takes no arguments, on the class
 * ClassResolver.resolve returns, and passes any failure out of onClick unchecked.
 */
package o;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class InvokeWriteClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0f, 0.0f);
                ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout > 0L ? 1 : (zoomControlsTimeout == 0L ? 0 : -1)) - 1), (158 - TextUtils.lastIndexOf("", '0')), (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 18)).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                // When write itself throws, reflection wraps that exception in an
                // InvocationTargetException, so its cause is rethrown instead. A lookup failure
                // with no cause, such as NoSuchMethodException, is rethrown as it is.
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
