package o;

import android.view.View;

/**
 * Closes whatever dialog DialogHolder.activeDialog holds, which must be non-null when clicked.
 */
public final class CommonUtils$1 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        DialogHolder.activeDialog.dismiss();
    }
}
