/*
 * On the confirm button it dismisses the dialog and asks a static method, found at runtime, for
 * the activity's AccountState. For a guest it then calls a second such method with the activity
 * and two strings before starting app.LoginActivity, and afterwards the activity is finished. Any
 * throwable, checked ones included, leaves onButtonClick unchanged through rethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

/**
 * Handles the confirm button of a dialog; every other button id is ignored. A guest is sent to the
 * sign-in screen (app.LoginActivity).
 */
class GuestSignInDialogListener implements DialogButtonListener {

    /**
     * Gives the listener its HostActivity through the receiver's activity field.
     */
    final HostActivity.ItemReceiver owner;

    GuestSignInDialogListener(HostActivity.ItemReceiver itemReceiver) {
        this.owner = itemReceiver;
    }

    @Override
    public void onButtonClick(int i, Dialog dialog, String str) {
        try {
            if (i == ResourceIds.id.dialog_confirm) {
                // Dismissed before navigating so the dialog is not left attached to the finishing
                // activity.
                dialog.dismiss();
                HostActivity activity = this.owner.activity;
                AccountState state;
                try {
                    Object[] args = {activity};
                    // These arguments evaluate to 0, 159 and 18, matching the other resolve calls.
                    state = (AccountState) ((Class) ClassResolver.resolve((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), TextUtils.indexOf("", "", 0) + 159, KeyEvent.keyCodeFromString("") + 18)).getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps what the invoked method throws in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error; a lookup failure has no cause and is rethrown itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only a guest is sent to sign in. Every confirm finishes the activity, whatever
                // the state.
                if (state.equals(AccountState.GUEST)) {
                    try {
                        Object[] args = {this.owner.activity, "SignInSignUp", "Email"};
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 159 - TextUtils.indexOf("", "", 0, 0), AndroidCharacter.getMirror('0') - 30)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Reached only after the second reflective call returns; if that call throws,
                    // no sign-in screen starts and the activity stays open.
                    this.owner.activity.startActivity(new Intent(this.owner.activity, app.LoginActivity.class));
                }
                this.owner.activity.finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so the cast lets a checked throwable pass
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
