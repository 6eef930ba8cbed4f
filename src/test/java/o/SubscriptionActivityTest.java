/*
 * Drives SubscriptionActivity against a StandInServer whose url is written to preferences. Once
 * the prompt is shown, the account signs in and the registration flag is stored through
 * DialogHelper.write. Pressing No and then the container starts the details screen once the
 * subscriptions have loaded. The details screen is then built from the started Intent, and its
 * action button leads to DashboardActivity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.DashboardActivity;
import standin.StandInServer;

/** The subscription prompt: "No" after a registration loads the account's subscriptions and shows the details. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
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
    public void noAfterRegistrationShowsTheSubscriptionDetails() throws Exception {
        SubscriptionActivity prompt = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // messageView is read directly from the activity; the prompt's message must already be set
        // by the end of setup.
        assertEquals("Subscriptions", prompt.messageView.getText().toString());
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(prompt);
        api.signIn(prompt, "pat@example.com", new LoginMethod("secret1"));
        // Setting isFromSubscriptionRegistration to true selects the after-registration path under
        // test.
        DialogHelper.write((android.content.Context) prompt, "isFromSubscriptionRegistration", Boolean.TRUE);
        // Continue does nothing until an answer is picked.
        prompt.findViewById(R.id.container).performClick();
        assertEquals(null, shadowOf(prompt).getNextStartedActivity());
        prompt.findViewById(R.id.no).performClick();
        prompt.findViewById(R.id.container).performClick();
        Intent next = null;
        // The loop polls up to 3000 times, 10 ms apart (about 30 s), idling the main looper each
        // time. The first started activity ends it.
        for (int i = 0; i < 3000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            next = shadowOf(prompt).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(SubscriptionDetailsActivity.class.getName(), next.getComponent().getClassName());

        SubscriptionDetailsActivity details = Robolectric.buildActivity(SubscriptionDetailsActivity.class, next).setup().get();
        // Only a non-empty title is required here, not any particular wording.
        assertTrue(((TextView) details.findViewById(R.id.title_text)).getText().length() > 0);
        details.findViewById(R.id.action_button).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
