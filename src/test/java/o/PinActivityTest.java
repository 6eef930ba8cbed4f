/*
 * Tests the PIN sign-in screen against a StandInServer started per test, with the e-mail address
 * already stored so that only the PIN is typed. Three fresh activities cover three cases. An empty
 * PIN gets an alert at once, a wrong PIN gets one after the server replies, and the right PIN must
 * start the home activity and store non-empty token, sessionid and qrtoken values. await idles the
 * main looper while it polls. alertText reads the latest alert only while it is showing, so a
 * dismissed alert never satisfies a later wait.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/** PIN sign-in through the pump service (GetAuthToken) on the stand-in server, and the reset link. */
@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).putString("emailaddress", "pat@example.com").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs pending main-looper tasks between polls, for at most 3000 rounds of 10 ms, then asserts
     * so that a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns null when no alert has been shown or the latest one is dismissed; otherwise it
     * returns the text of the standard message view.
     */
    private static String alertText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void emptyAndWrongPinAreRefusedAndTheRightPinSignsIn() throws Exception {
        PinActivity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        // With the field empty the alert appears without any server call, so no wait is needed.
        activity.findViewById(R.id.getCategoryType).performClick();
        assertEquals("Please enter your PIN.", alertText());
        // Dismissed so that alertText returns null until the next alert, which keeps the following
        // wait from matching this one.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // A new activity for each attempt avoids carrying over field text or dialog state from the
        // previous one.
        activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.BaseTransientBottomBar_Behavior)).setText("9999");
        activity.findViewById(R.id.getCategoryType).performClick();
        // The refusal only arrives after the server's reply, hence the wait.
        await(() -> "Email or PIN is not correct".equals(alertText()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        PinActivity right = Robolectric.buildActivity(PinActivity.class).setup().get();
        ((EditText) right.findViewById(R.id.BaseTransientBottomBar_Behavior)).setText("1234");
        right.findViewById(R.id.getCategoryType).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        await(() -> shadowOf(right).peekNextStartedActivity() != null);
        assertEquals("com.jalvivio.client.android.app.orderahead.activity.HomeActivity",
                shadowOf(right).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(right);
        // Each session value must be stored after sign-in; only that it is non-empty is checked.
        assertFalse(preferences.getString("token", "").isEmpty());
        assertFalse(preferences.getString("sessionid", "").isEmpty());
        assertFalse(preferences.getString("qrtoken", "").isEmpty());
    }

    @Test
    public void resetOpensTheResetScreen() {
        PinActivity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        // The reset view must start CardValidationActivity with iFrame set to fromReset; both are
        // compared by their string names.
        activity.findViewById(R.id.onGetImageError).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals("o.CardValidationActivity", reset.getComponent().getClassName());
        assertEquals("fromReset", reset.getStringExtra("iFrame"));
    }
}
