/*
 * Closes the login-failed alert shown by ProfileFetchCallback when OK is pressed; other button IDs
 * leave the dialog open.
 */
package o;

import android.app.Dialog;

class ProfileErrorDialogListener implements DialogButtonListener {

    ProfileErrorDialogListener(ProfileFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(int buttonID, Dialog dialog, String inputText) {
        if (buttonID == AppResources.Ids.buttonOk) {
            dialog.dismiss();
        }
    }

    private final ProfileFetchCallback owner;
}
