/*
 * Opens FilterActivity and checks that pickup starts unchecked. It then taps check all and the
 * pickup row, reads the three filter flags back through PreferenceStore, and expects the screen to
 * be finishing.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store filters: "check all" then apply saves the three filters and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void checkAllThenApplySavesTheFilters() {
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        assertFalse(((CheckBox) activity.findViewById(R.id.pickup_check_box)).isChecked());
        // Check all comes first and the pickup row tap follows; after both, all three flags read
        // true.
        activity.findViewById(R.id.check_all_text).performClick();
        activity.findViewById(R.id.pickup_row).performClick();
        PreferenceStore prefs = new PreferenceStore(activity);
        assertTrue(prefs.getBoolean("filterDeliveryEnabled"));
        assertTrue(prefs.getBoolean("filterOnlineOrderEnabled"));
        assertTrue(prefs.getBoolean("filterPickupEnabled"));
        assertTrue(activity.isFinishing());
    }
}
