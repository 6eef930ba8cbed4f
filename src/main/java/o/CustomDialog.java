/*
 * Wraps DialogHelper.showConfirmation for the card list. getInstance must run first, because it
 * sets the activity that both the dialog and the deletion use. The button callback then deletes
 * the card and decides whether the dialog closes.
 */
package o;

import android.app.Activity;
import android.app.Dialog;

/**
 * The card list's confirmation (o.CardListAdapter's delete): a message with YES and NO (NO only
 * where cancelable) on DialogHelper.showConfirmation; in the DELETE style YES takes the card off the
 * device's saved cards (AccountApi.deleteIdentity(Context, String)). The account's e-mail is shown
 * under the message.
 */
public class CustomDialog {

    public enum CustomStyle {
        DELETE
    }

    private Activity activity;

    /**
     * Returns this same object, so the call can be chained into showConfirmation.
     */
    public CustomDialog getInstance(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** requestCode tells the dialog apart when the screen shows several; dismissOnConfirm closes it on YES. */
    public Dialog showConfirmation(String title, String message, String email, final String cardNumber,
                                   boolean cancelable, boolean twoButtons, final CustomStyle style,
                                   final boolean dismissOnConfirm, int requestCode) {
        // The e-mail goes on its own line under the message, and only when it is non-empty.
        String text = email == null || email.isEmpty() ? message : message + "\n" + email;
        // ALERTDELETE gives the positive button the id R.id.dialog_yes, which the check below
        // relies on. NO is added only when twoButtons is set.
        Dialog dialog = DialogHelper.showConfirmation(activity, title, text, "YES", twoButtons ? "NO" : null,
                DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int which, Dialog shown, String value) {
                        if (which == R.id.dialog_yes && style == CustomStyle.DELETE) {
                            ((AccountApi) DialogHelper.MediaSessionCompat$Token(activity)).deleteIdentity(activity, cardNumber);
                        }
                        // NO always closes the dialog; YES closes it only when dismissOnConfirm is
                        // set.
                        if (which != R.id.dialog_yes || dismissOnConfirm) {
                            shown.dismiss();
                        }
                    }
                });
        // This runs after DialogHelper has made the dialog non-cancelable, so this value is the
        // one that holds.
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
