package app;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Clears the shared selection and hands the activity to a static method found at run time.
 */
class RegistrationActivity$20 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$20(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        // The drawer's selected entry is set to -1 before the call below.
        o.BaseActivity.selectedMenuPosition = -1;
        long uptimeMillis = android.os.SystemClock.uptimeMillis();
        // The target method takes one Activity. The three leading arguments choose the class that
        // is loaded.
        invokeHidden((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 17 + (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, this.activity);
    }

    // Calls a static method of a class resolved at run time; a failure is rethrown as its cause if it has one.
    private static void invokeHidden(char key, int offset, int length, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            ((Class<?>) HiddenClassLoader.load(key, offset, length)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the callee's exception, so its cause is rethrown when there is one.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so checked exceptions pass through undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
