/*
 * Restarts the app's HomeActivity in a fresh task on a positive-button click, and only when
 * constructed with clearStack true. Other clicks do nothing, and the dialog is not dismissed here.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class DialogRestarter implements DialogButtonListener {
    final boolean clearStack;
    final Activity activity;

    public DialogRestarter(boolean z, Activity activity) {
        this.clearStack = z;
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int i, Dialog dialog, String str) {
        if (i == ResourceIds.id.positive_button && this.clearStack) {
            // The action is the package name plus .HomeActivity, so an activity must declare an
            // intent filter with that action.
            Intent intent = new Intent(this.activity.getPackageName() + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK together with CLEAR_TASK removes every existing activity of the task before
            // the home screen starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.activity.startActivity(intent);
        }
    }
}
