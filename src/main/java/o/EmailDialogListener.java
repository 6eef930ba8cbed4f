/*
 * Handles a dialog button press in the registration flow; only the dialog_confirm id acts, and
 * other ids are ignored. On confirm it dismisses the dialog and asks a reflected
 * MediaDescriptionCompat call for the activity's ThemeVariant. For ThemeOneEnhancement it passes
 * "SignInSignUp" and "Email" to a reflected IconCompatParcelizer call and opens LoginActivity. In
 * every confirm case it then finishes the activity reached through the handler's this$0 field.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

class EmailDialogListener implements DialogButtonListener {
    final app.RegistrationActivity.ResponseHandler item;

    EmailDialogListener(app.RegistrationActivity.ResponseHandler handler) {
        this.item = handler;
    }

    @Override
    public void onButtonClick(int id, Dialog dialog, String extra) {
        try {
            if (id == ResourceIds.id.dialog_confirm) {
                dialog.dismiss();
                ThemeVariant variant;
                try {
                    variant = (ThemeVariant) ((Class<?>) ClassDecoder.decode((char) 0, 159, 18))
                            .getMethod("MediaDescriptionCompat", Activity.class)
                            .invoke(null, this.item.this$0);
                } catch (Throwable e) {
                    // The invoked method's own exception is the cause of the reflection wrapper,
                    // so it is thrown in its place.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reflected call must return a non-null ThemeVariant, since equals is invoked
                // on its result.
                if (variant.equals(ThemeVariant.ThemeOneEnhancement)) {
                    try {
                        ((Class<?>) ClassDecoder.decode((char) 0, 159, 18))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, this.item.this$0, "SignInSignUp", "Email");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.item.this$0.startActivity(new Intent(this.item.this$0, app.LoginActivity.class));
                }
                // Runs for every variant, after any LoginActivity start, so the registration
                // screen leaves the back stack either way.
                this.item.this$0.finish();
            }
        } catch (Throwable thrown) {
            // Lets the checked throwables rethrown above escape onButtonClick, which declares
            // none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
