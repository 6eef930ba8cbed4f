package o;

import android.app.Dialog;

public final class DialogDismisser implements DialogActionListener {
    @Override
    public void onDialogAction(int i, Dialog dialog, String str) {
        // Only the positive button dismisses; any other id leaves the dialog open.
        if (i == ResourceIds.id.positive_button) {
            dialog.dismiss();
        }
    }
}
