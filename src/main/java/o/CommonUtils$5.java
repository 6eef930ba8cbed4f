/*
 * A click listener that tells the hosting activity the dialog was confirmed, then dismisses the
 * dialog.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class CommonUtils$5 implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    public CommonUtils$5(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity must be a BaseActivity, or this cast throws before the dialog is dismissed.
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.onDialogConfirmed();
        dialog.dismiss();

    }
}
