/*
 * Dialog fragment that creates an AppCompatDialog using the fragment's theme and adapts its window
 * to the requested style.
 */
package o;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

public class TitleDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog compatDialog = (AppCompatDialog) dialog;
            // Styles 1 and 2 only drop the title, style 3 also makes the window ignore focus and
            // touch, and any other style leaves an AppCompatDialog unchanged.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }
                // not focusable and not touchable
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            // no title
            compatDialog.requestWindowFeature(1);
            return;
        }
        super.setupDialog(dialog, style);
    }
}
