/*
 * When the postal code field gains focus, shows the search button in a disabled state and
 * left-aligns the text; losing focus changes nothing.
 */
package o;

import android.view.Gravity;
import android.view.View;

public class FocusVisibilityListener
	implements android.view.View.OnFocusChangeListener
{

	@Override
	public void onFocusChange(View view, boolean newFocus)
	{
		if (newFocus == true)
		{
			host.searchButton.setVisibility(View.VISIBLE);
			// PostalCodeEditorActionListener enables the button again once a search action is
			// submitted.
			host.searchButton.setEnabled(false);
			host.postalCodeInput.setGravity(Gravity.LEFT);
		}
	}

	public FocusVisibilityListener(app.LocationActivity activity)
	{
		this.host = activity;
	}

	final app.LocationActivity host;
}
