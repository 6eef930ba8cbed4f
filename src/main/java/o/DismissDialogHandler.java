/*
 * Dismisses the dialog when the pressed button id is btn_dismiss; any other id is ignored.
 */
package o;

import android.app.Dialog;

public final class DismissDialogHandler implements DialogButtonListener {
    @Override
    public void onButtonClick(final int id, final Dialog dialog, final String url) {
        if (id == R.id.btn_dismiss) {
            dialog.dismiss();
        }
    }
}
