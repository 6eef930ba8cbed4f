/*
 * Walks the feedback form, with the server URL put into preferences for each test. The screen
 * opens for an order id. Submitting without a category must toast a request, and submitting with a
 * chosen category sends the form. Sending shows a ProgressDialog first. The test drains the looper
 * until the thanks alert replaces it, and that alert's OK button finishes the screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Feedback with a category: the category is asked for first, then the form is sent and thanked for. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void asksForACategoryThenSendsTheFeedback() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("orderId", "1001")).setup().get();
        // Runs any work the screen posted during setup before the form is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.input_field)).setText("Cold fries");
        activity.findViewById(R.id.submit_button).performClick();
        // The expected toast keeps its leading and trailing spaces exactly.
        assertEquals(" Please select any one category ", ShadowToast.getTextOfLatestToast());

        ListView categories = activity.findViewById(R.id.list_view);
        // Clicks position 1 with id 1. The row is then read from a freshly built adapter view, so
        // the checked state must live in the adapter's data and not only in an on-screen row.
        categories.performItemClick(null, 1, 1);
        assertTrue(((CheckedTextView) categories.getAdapter().getView(1, null, categories)).isChecked());
        activity.findViewById(R.id.submit_button).performClick();
        // While the latest alert is still the progress dialog the request is in flight. Up to 3000
        // rounds of 10 ms wait for the thanks dialog to replace it.
        for (int i = 0; i < 3000 && (ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your feedback has been submitted, \n thanks!",
                ((TextView) thanks.findViewById(android.R.id.message)).getText().toString());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing the positive button on the thanks dialog is what finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
