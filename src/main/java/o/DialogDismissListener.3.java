package o;

import android.app.Dialog;

class DialogDismissListener
    implements DialogButtonListener
{
    final o.ButtonClickListener listener;
    
    DialogDismissListener(o.ButtonClickListener buttonclicklistener)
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
