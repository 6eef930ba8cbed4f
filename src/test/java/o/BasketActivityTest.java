/*
 * Tests the basket's rewards screen against a StandInServer and provides static helpers that the
 * other tests reuse. call() sends raw JSON requests to the server, placeDeviceAt() gives the
 * shadow location manager a GPS fix, and idleUntil() pumps the main looper while background work
 * completes. Before each test the server URL is written to the default preferences. The tests then
 * store a basket ID, ordering grant and e-mail there before building BasketActivity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ExpandableListView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The basket's rewards screen lists the account's rewards for the basket and applies a ticked one. */
@RunWith(RobolectricTestRunner.class)
public class BasketActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Requests server.url() + "/" + path, so path is given without a leading slash. With a null
     * body nothing is written and no Content-Type is set. An error status makes getInputStream
     * throw, and an empty body makes Scanner.next throw, so only a JSON object reply succeeds.
     */
    public static JSONObject call(StandInServer server, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        // The \A delimiter matches only at input start, so next() yields the whole response body.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    /** The device's GPS has a fresh fix at this latitude and longitude. */
    public static void placeDeviceAt(double latitude, double longitude) {
        android.location.LocationManager manager = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current time so it is fresh when the app reads it.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Alternates running queued main-looper work with a 10 ms sleep, giving background threads
     * time to post results. It runs at most 3000 rounds, about 30 seconds plus idle time. The
     * condition is checked before every round, so a true one returns at once. A condition that
     * never holds also returns silently, so callers assert afterwards.
     */
    public static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 3000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void appliesATickedRewardToTheBasket() throws Exception {
        AccountApi loyalty = new LoyaltyClient(app);
        loyalty.signIn(app, "pat@example.com", new LoginMethod("secret1"));
        // Exchanges the loyalty access token for an ordering grant, which is stored below under
        // saveODAccessToken for the screen.
        String grant = call(server, "POST", "ordering/authgrant", new JSONObject()
                .put("accesstoken", ((Token) loyalty.getTokenInfo()).getAccessToken()).put("email", "pat@example.com")
                .toString()).getString("authorizationGrant");
        // Creates a basket at vendor 101 and adds one product with one choice, so a reward has
        // something to discount.
        final String basket = call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        call(server, "POST", "ordering/baskets/" + basket + "/products",
                "{\"products\":[{\"productid\":2001,\"quantity\":1,\"choices\":[{\"choiceid\":9005}]}]}");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("BasketID", basket)
                .putString("saveODAccessToken", grant).putString("emailaddress", "pat@example.com").commit();

        final BasketActivity activity = Robolectric.buildActivity(BasketActivity.class,
                new Intent().putExtra("isAllowMultipleReward", false)).setup().get();
        final ExpandableListView list = activity.findViewById(R.id.list_view);
        // Waits for a second group: group 0 holds the "None" entry, so a single group means the
        // rewards have not arrived yet.
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 1);
        assertEquals("None", ((Reward) list.getExpandableListAdapter().getGroup(0)).getLabel());
        assertEquals("Free coffee", ((Reward) list.getExpandableListAdapter().getGroup(1)).getLabel());

        // Ticks group 1, the "Free coffee" reward, through the adapter. The intent disallows
        // multiple rewards.
        activity.rewardsAdapter.toggle(1);
        activity.findViewById(R.id.apply_button).performClick();
        // Applying completes in the background. peek leaves the intent queued, so
        // getNextStartedActivity below still returns it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(BasketNavigation.CART, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Reads the basket back from the server to prove the reward was applied there, not only on
        // screen.
        JSONObject after = call(server, "GET", "ordering/baskets/" + basket, null);
        assertEquals(1, after.getJSONArray("appliedrewards").length());
        assertTrue(after.getDouble("discount") > 0);
    }

    @Test
    public void aFailedRewardsRequestLeavesNoLoadingDialogUp() throws Exception {
        new LoyaltyClient(app).signIn(app, "pat@example.com", new LoginMethod("secret1"));
        final String basket = call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        // The ordering grant kept from an earlier sign-in has expired, so the rewards request fails.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("BasketID", basket)
                .putString("saveODAccessToken", "expired").putString("emailaddress", "pat@example.com").commit();

        Robolectric.buildActivity(BasketActivity.class, new Intent().putExtra("isAllowMultipleReward", false)).setup();
        // The loading dialog came up for the request.
        assertFalse(org.robolectric.shadows.ShadowDialog.getShownDialogs().isEmpty());
        // Waits until every shown dialog is closed. The next assertion fails if the wait ran out
        // with one still up.
        idleUntil(() -> !anyDialogShowing());
        assertFalse(anyDialogShowing());
    }

    /**
     * getShownDialogs keeps dismissed dialogs, so each is checked for isShowing and the first
     * showing one ends the search.
     */
    private static boolean anyDialogShowing() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
