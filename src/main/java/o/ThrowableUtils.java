/*
 * Passes exception to SuppressedHelper.impl to record as suppressed on the first throwable,
 * skipping the call when both are the same object.
 */
package o;

import java.lang.reflect.InvocationTargetException;

public class ThrowableUtils {
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if ($this$addSuppressed != exception) {
            SuppressedHelper.impl.addSuppressed($this$addSuppressed, exception);
        }
    }
}
