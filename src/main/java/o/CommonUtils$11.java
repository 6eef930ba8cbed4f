package o;

import android.app.Dialog;
import android.view.View;

// Dismisses the dialog, then passes the click on to the optional callback.
public final class CommonUtils$11 implements View.OnClickListener {
    final Dialog dialog;
    final CommonUtils$ViewClickCallback callback;

    public CommonUtils$11(Dialog dialog, CommonUtils$ViewClickCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the callback runs, so the callback sees it already dismissed. A
        // null callback is allowed.
        dialog.dismiss();
        CommonUtils$ViewClickCallback callback = this.callback;
        if (callback != null) {
            callback.onClick(v);
        }
    }
}
