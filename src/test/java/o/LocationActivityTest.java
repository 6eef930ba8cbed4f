/*
 * Opens LocationActivity with a title extra, taps its push checkbox and reads gcm_checkbox_mode
 * through PreferenceStore. A second screen built from the same intent must show the kept state,
 * and its own tap must store the opposite one.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's notifications screen: the push toggle is kept under gcm_checkbox_mode and read back on return. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Test
    public void pushToggleIsKeptAndShownAgain() {
        Intent intent = new Intent().putExtra("title", "Notifications");
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
        assertEquals("Notifications", ((TextView) screen.findViewById(R.id.core_title_view)).getText().toString());
        CheckBox push = screen.findViewById(R.id.checkbox_gps);
        push.performClick();
        // The toggle is stored as the string "true" or "false", not as a boolean.
        assertEquals("true", new PreferenceStore(screen).getString("gcm_checkbox_mode"));

        // A new screen from the same intent reads the kept value during setup, so its box starts
        // checked.
        LocationActivity again = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_gps)).isChecked());
        again.<CheckBox>findViewById(R.id.checkbox_gps).performClick();
        assertEquals("false", new PreferenceStore(again).getString("gcm_checkbox_mode"));
    }
}
