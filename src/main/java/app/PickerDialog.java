/*
 * A dialog shown with no title bar.
 */
package app;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/** The dialog that holds a wheel picker (WheelPickerBuilder sets its content). */
public class PickerDialog extends AppCompatDialog {
    public PickerDialog(Context context) {
        super(context);
        // A window feature must be requested before any content is set, so it is done here, before
        // WheelPickerBuilder adds the picker.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
