/*
 * A single callback; DialogHelper always passes null as the text.
 */
package o;

import android.app.Dialog;

/** Told which button of a DialogHelper dialog was pressed (its view id), with the dialog. */
public interface DialogButtonListener {
    void onButtonClick(int buttonId, Dialog dialog, String text);
}
