/*
 * OK-button handler for the platform empty-code alert; onClick does nothing, so the alert's own
 * dismissal on a button press is the only result.
 */
package o;

import android.content.DialogInterface;

class ZipErrorDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	}

	ZipErrorDialogListener(PostalCodeEditorActionListener postalcodeeditoractionlistener)
	{
		this.owner = postalcodeeditoractionlistener;
	}

	final PostalCodeEditorActionListener owner;
}
