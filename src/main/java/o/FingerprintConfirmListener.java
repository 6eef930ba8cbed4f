/*
 * Click handler that branches on the checked state of a CheckBox held in a static field of a class
 * returned by ClassResolver. When the box is checked, it calls a static method named
 * MediaBrowserCompat$CustomActionResultReceiver with the stored activity and name. Otherwise it
 * writes false under the key isEnableFingerPrint through a static write method. Both calls go
 * through reflection, and any failure is rethrown unchecked from onClick.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

public final class FingerprintConfirmListener implements View.OnClickListener {
    /**
     * Passed as the Activity argument to whichever reflective call onClick makes, and held for the
     * listener's lifetime.
     */
    final Activity activity;
    final String name;

    public FingerprintConfirmListener(final Activity activity, final String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onClick(final View v) {
        try {
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
            // Reads the static CheckBox field on a null receiver; if the field holds null,
            // isChecked throws NullPointerException, which the outer catch rethrows.
            if (((CheckBox) ((Class<?>) ClassResolver.resolve((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    160 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1), Color.alpha(0) + 18))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).isChecked()) {

                try {
                    char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 18))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class)
                            .invoke(null, activity, name);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error. Lookup failures have no cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class<?>) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0), 159 - View.MeasureSpec.getSize(0),
                            18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // onClick cannot declare checked exceptions, so sneakyThrow lets any Throwable escape
            // without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
