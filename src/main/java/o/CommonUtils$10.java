/*
 * Dismisses the dialog only when the button code equals AppConstants.DialogButton.DISMISS; any
 * other button code leaves it open.
 */
package o;

import android.app.Dialog;

public final class CommonUtils$10 implements DialogButtonListener {
    @Override
    public void onButtonClick(int i, Dialog dialog, String str) {
        if (i == AppConstants.DialogButton.DISMISS) {
            dialog.dismiss();
        }
    }
}
