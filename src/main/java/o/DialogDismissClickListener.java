/*
 * Dismisses a dialog on click. The dialog comes from reflectively calling a static, no-argument
 * method named IconCompatParcelizer on a class returned by ClassResolver.resolve, and is then
 * dismissed. Any failure, checked or not, leaves onClick unchanged through sneakyThrow.
 */
package o;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DialogDismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            Dialog dialog;
            try {
                char dialogKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int dialogOffset = View.MeasureSpec.getSize(0) + 159;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The three resolve arguments are computed from platform calls on every click. The
                // returned Object is cast to Class, so a wrong type fails here with
                // ClassCastException and reaches the outer catch.
                Class<?> cls = (Class<?>) ClassResolver.resolve(dialogKey, dialogOffset,
                        18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                Method method = cls.getDeclaredMethod("IconCompatParcelizer", (Class<?>[]) null);
                // The two null arrays mean a static method with no parameters. A return value that
                // is not a Dialog fails the cast below.
                Object dialObj = method.invoke(null, (Object[]) null);
                dialog = (Dialog) dialObj;
            } catch (Throwable e) {
                // Unwrap the exception thrown by the invoked method.
                Throwable originalException = e.getCause();
                // Any caught throwable that carries a cause is replaced by that cause, not only
                // the InvocationTargetException from invoke. One without a cause is rethrown as it
                // is.
                if (originalException != null) {
                    throw originalException;
                }
                throw e;
            }
            // Reached only when both the lookup and the call succeed. A null return throws
            // NullPointerException here.
            dialog.dismiss();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
