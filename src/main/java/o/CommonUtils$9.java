/*
 * A dialog button listener that dismisses the dialog whatever button index it receives.
 */
package o;

import android.content.DialogInterface;

public final class CommonUtils$9 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
