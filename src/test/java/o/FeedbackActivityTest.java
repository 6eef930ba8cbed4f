/*
 * Exercises the order rating screen against a server started for each test. The server_url and
 * emailaddress prefs point at it, and the account is signed in. A real order is then built through
 * the server's ordering endpoints with plain HttpURLConnection posts. The submitted order's id
 * goes to FeedbackActivity, whose submit button first refuses an unrated form with a toast. Once
 * every row is rated, submit shows a success overlay after the main looper is idled.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import standin.StandInServer;

/** Rating a placed order: a row left unrated is asked for, then the five ratings are sent under the ordering grant. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Started anew before each test and stopped after it in stopServer.
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).putString("emailaddress", "pat@example.com").commit();
        DialogHelper.setActionBarVisibilityCallback = null;
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication()))
                .signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Posts a JSON body and parses the whole reply as one JSON object; the "\\A" delimiter makes
     * Scanner.next() return the entire stream. An error status makes getInputStream throw, which
     * fails the test.
     */
    private JSONObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void asksForAMissingRatingThenSendsTheRatings() throws Exception {
        // A basket for vendor 101 gets one of product 1002 and is submitted; the submit reply's id
        // is the order the screen rates.
        String basket = post("ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        post("ordering/baskets/" + basket + "/products", "{\"products\":[{\"productid\":1002,\"quantity\":1}]}");
        String order = post("ordering/baskets/" + basket + "/submit", "{}").getString("id");

        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra(FeedbackActivity.KEY_ORDER_ID, order)).setup().get();
        // With no star tapped, submit is refused and the toast asks for the food rating.
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals("Please rate the food.", ShadowToast.getTextOfLatestToast());

        // One star per row: food 4, service 5, value 3, recommend 5, repeat 2. After the repeat
        // row gets 2, its why-layout is visible.
        for (int star : new int[]{R.id.food_star_4, R.id.service_star_5, R.id.value_star_3,
                R.id.recommend_star_5, R.id.repeat_star_2}) {
            activity.findViewById(star).performClick();
        }
        assertTrue(activity.findViewById(R.id.food_star_4).isActivated());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.repeat_why_layout).getVisibility());
        activity.findViewById(R.id.submit_button).performClick();
        View done = activity.findViewById(R.id.success_overlay);
        // The reply arrives asynchronously. Each turn idles the main looper and sleeps 10 ms until
        // the overlay shows, for at most 3000 turns, about 30 seconds.
        for (int i = 0; i < 3000 && done.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals(activity.getString(R.string.submit_feedback_success),
                ((TextView) activity.findViewById(R.id.success_message_text)).getText().toString());
    }
}
