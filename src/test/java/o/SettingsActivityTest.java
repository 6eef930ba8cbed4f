/*
 * Drives the settings screen under Robolectric and checks what it saves. pick clicks a field,
 * which opens a list dialog, then clicks a row in that dialog. The test picks month, year and
 * state, checks the keep box and taps save. It then polls the default shared preferences until the
 * state is written and checks the saved strings.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The expiry form: month, year and state picked from its lists are kept when "keep" is checked. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The field click must open its dialog first, because getLatestDialog then returns that
     * dialog. The row index is zero-based, so row 8 is the ninth entry.
     */
    private static void pick(SettingsActivity screen, int field, int row) {
        screen.findViewById(field).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        shadowOf((ListView) list.findViewById(R.id.lv_items)).performItemClick(row);
    }

    @Test
    public void keepsPickedExpiry() throws InterruptedException {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        pick(screen, R.id.expiry_month, 8);
        pick(screen, R.id.expiry_year, 2);
        pick(screen, R.id.expiry_state, 1);
        ((CheckBox) screen.findViewById(R.id.save_check)).setChecked(true);
        screen.findViewById(R.id.save_button).performClick();
        // The save may not finish on the first pass, so the loop idles the main looper and sleeps
        // 10 ms, up to 200 times (about 2 s), until the state key appears.
        for (int i = 0; i < 200 && PreferenceManager.getDefaultSharedPreferences(screen).getString("state", null) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        android.content.SharedPreferences kept = PreferenceManager.getDefaultSharedPreferences(screen);
        // Row 8 of the month list is kept as "09", and row 1 of the state list as "Alaska".
        assertEquals("09", kept.getString("expiration_month", null));
        assertEquals("Alaska", kept.getString("state", null));
    }
}
