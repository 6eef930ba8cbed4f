/*
 * Handles the two buttons of a fingerprint dialog. btn_disable writes false under
 * isEnableFingerPrint and dismisses. btn_enable writes true, opens the system security settings
 * screen and then dismisses. The write is a static method found by reflection on a class returned
 * by ClassResolver, and it takes a Context, a key and a Boolean. Any other button id does nothing
 * and leaves the dialog open.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class FingerprintSettingsDialogHandler implements DialogButtonListener {
    /**
     * Used both as the Context for the stored flag and to launch the settings intent.
     */
    final Activity activity;

    /**
     *
     * @param activity
     *            current calling activity
     */
    public FingerprintSettingsDialogHandler(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(final int id, final Dialog dialog, final String url) {
        try {

            if (id == R.id.btn_disable) {

                try {
                    ((Class<?>) ClassResolver.resolve((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            159 - TextUtils.indexOf("", "", 0), 18 - Color.alpha(0)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, this.activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the write method's own exception
                    // propagates instead of the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Dismissal happens only after the write returns; if the write throws, the dialog
                // stays open and the error propagates.
                dialog.dismiss();

            } else if (id == R.id.btn_enable) {

                try {
                    ((Class<?>) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 159,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, this.activity, "isEnableFingerPrint", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The flag is set to true before the user reaches the settings screen, so it stays
                // true even if the user leaves that screen without enrolling.
                this.activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                dialog.dismiss();
            }

        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
