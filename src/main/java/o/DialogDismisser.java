/*
 * Dismisses the dialog only when the positive button is clicked; any other button id does nothing.
 */
package o;

import android.app.Dialog;

public final class DialogDismisser implements DialogButtonListener {
    @Override
    public void onButtonClick(int i, Dialog dialog, String str) {
        if (i == ResourceIds.id.positive_button) {
            dialog.dismiss();
        }
    }
}
