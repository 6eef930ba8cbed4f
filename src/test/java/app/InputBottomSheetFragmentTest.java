/*
 * Hosts the input bottom sheet in a bare AppCompatActivity and checks its length rule on submit.
 * Two characters produce the too-short string as a toast, and three produce Success.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The input sheet: fewer than three characters are refused with the code's message, three are taken. */
@RunWith(RobolectricTestRunner.class)
public class InputBottomSheetFragmentTest {

    @Test
    public void shortInputIsRefusedThenTaken() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Applied before show, so the sheet's views are inflated under the app theme.
        host.setTheme(R.style.AppTheme);
        InputBottomSheetFragment sheet = new InputBottomSheetFragment();
        sheet.show(host.getSupportFragmentManager(), "input");
        // show only commits a fragment transaction. Idling the looper runs it, so that getView is
        // not null below.
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = sheet.getView().findViewById(R.id.input_text);

        // Two characters is one below the minimum of three, so the boundary is tested from both
        // sides.
        input.setText("ab");
        sheet.getView().findViewById(R.id.submit_button).performClick();
        assertEquals(host.getString(R.string.input_too_short), ShadowToast.getTextOfLatestToast());

        input.setText("abc");
        sheet.getView().findViewById(R.id.submit_button).performClick();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }
}
