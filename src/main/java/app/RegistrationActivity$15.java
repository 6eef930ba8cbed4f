/*
 * Click listener for the state field. It resets the state input's touch listener and dismisses any
 * showing options popup. It then makes one reflective static call with the state input and the
 * activity, and shows the activity's states list. invokeHidden finds the target class through
 * HiddenClassLoader.load, and sneakyThrow passes any failure on unchanged in type.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

class RegistrationActivity$15 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$15(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stateInput.setOnTouchListener(this.activity.inputTouchListener);
        if (!(this.activity.optionsPopup == null || !this.activity.optionsPopup.isShowing())) {
            this.activity.optionsPopup.dismiss();
        }
        // This call runs before showOptions, so an exception thrown here propagates and the state
        // list is not shown.
        invokeHidden((char) (-1 - TextUtils.indexOf("", '0')), 159 + Color.argb(0, 0, 0, 0), 18 - (ViewConfiguration.getJumpTapTimeout() >> 16), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, Context.class}, this.activity.stateInput, this.activity);
        this.activity.showOptions(this.activity.stateInput, this.activity.stateInput, "State", this.activity.states);
    }

    // Calls a static method of a class resolved at run time; a failure is rethrown as its cause if it has one.
    private static void invokeHidden(char key, int offset, int length, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            ((Class<?>) HiddenClassLoader.load(key, offset, length)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // An InvocationTargetException gives up the invoked method's own exception; a failure
            // with no cause, such as a missing method, is rethrown as it is.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
