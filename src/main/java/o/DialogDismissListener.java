/*
 * Button callback for the custom empty-code dialog that dismisses the dialog only when the clicked
 * id is the OK button.
 */
package o;

import android.app.Dialog;

class DialogDismissListener
	implements DialogButtonListener
{

	@Override
	public void onButtonClick(int paramInt, Dialog paramDialog, String paramString)
	{
		if (paramInt == AppResources.id.dialogOkButton)
		{
			paramDialog.dismiss();
			return;
		} else
		{
			return;
		}
	}

	DialogDismissListener(PostalCodeEditorActionListener postalcodeeditoractionlistener)
	{
		this.owner = postalcodeeditoractionlistener;
	}

	final PostalCodeEditorActionListener owner;
}
