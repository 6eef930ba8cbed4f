/*
 * The interface has a single method, so a listener can be written as a lambda.
 */
package o;

import android.app.Dialog;

/** Answer of the address form (AddressFormDialog): the button, the dialog to close, the address's id and what was typed. */
public interface AddressDialogListener {
    void onButtonClick(int buttonId, Dialog dialog, String id, AddressDetails addressDetails);
}
