/*
 * Opens OrderTypeScreen and clicks its second option, whose tag is Curbside, then works the dialog
 * that appears. Ticking the first row checks its box and leaves the second unchecked. Continue
 * then saves takeout and starts LocationActivity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Two order types: the one checked in the dialog is saved and the store finder opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeScreenTest {

    @Test
    public void checkedOrderTypeIsSavedAndOpensTheStoreFinder() {
        OrderTypeScreen screen = Robolectric.buildActivity(OrderTypeScreen.class).setup().get();
        assertEquals("Curbside", screen.secondOptionView.getTag());
        screen.secondOptionView.performClick();
        // The dialog is taken from Robolectric's record of the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.first_option_row).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.first_option_box)).isChecked());
        assertFalse(((CheckBox) dialog.findViewById(R.id.second_option_box)).isChecked());
        dialog.findViewById(R.id.continue_button).performClick();
        // Idling the main looper lets work posted by continue run before the saved value and the
        // started screen are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing the first row saves takeout under orderTypeValue and leaves the curbside flow
        // off, even though the dialog was opened from the Curbside option.
        assertEquals("takeout", PreferenceManager.getDefaultSharedPreferences(screen).getString("orderTypeValue", ""));
        assertFalse(app.VehicleDetailsPrefs.getInstance(screen).isCurbsideFlow());
        assertEquals(app.LocationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
