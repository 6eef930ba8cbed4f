/*
 * A dialog button callback created with a ButtonClickListener; it compares the button id it
 * receives with the positive button resource id and dismisses the dialog on a match.
 */
package o;

import android.app.Dialog;

/** The OK of o.ButtonClickListener's "saved" message: only the positive button dismisses it. */
class SavedDialogDismissListener
    implements DialogButtonListener
{
    final o.ButtonClickListener listener;
    
    SavedDialogDismissListener(o.ButtonClickListener buttonclicklistener)
    {
        listener = buttonclicklistener;
    }

    @Override
    public void onButtonClick(int i, Dialog dialog, String s)
    {
        // Only the positive button dismisses; any other result leaves the dialog open.
        if (i == o.ResourceIds.button.positive)
        {
            dialog.dismiss();
        }
    }
}
