/*
 * Dismisses a dialog tied to a LoginActivity.ProfileTask when the OK button is pressed; other
 * buttons leave it showing.
 */
package o;

import android.app.Dialog;

class ProfileTaskDialogListener implements DialogButtonListener {

    ProfileTaskDialogListener(LoginActivity.ProfileTask owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(int buttonID, Dialog dialog, String inputText) {
        if (buttonID == AppResources.Ids.buttonOk) {
            dialog.dismiss();
        }
    }

    private final LoginActivity.ProfileTask owner;
}
