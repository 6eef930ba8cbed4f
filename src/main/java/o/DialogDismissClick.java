/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {
    final Dialog dialog;

    public DialogDismissClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View click) {
        dialog.dismiss();
    }
}
