/*
 * Runs user journeys across several screens against a StandInServer that is started before each
 * test and stopped after it, with its URL stored under server_url. Each test signs in, either
 * through the login screen or directly through the AccountApi returned by
 * DialogHelper.MediaSessionCompat$Token. It then drives screens and checks preferences, started
 * intents or views. Sign-in and server work are waited on with await, which turns the main looper
 * until a condition holds.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.LoginActivity;
import app.SubscriptionExtras;
import app.SubscriptionListActivity;
import o.AccountApi;
import o.BasketActivityTest;
import o.DialogHelper;
import o.LoginMethod;
import o.SubscriptionResponse;
import o.Token;
import standin.StandInServer;

/**
 * Jobs across screens: a sign-in on its screen shows on home (header, check-in card), the drawer's Recent
 * Orders lists a signed-in account's orders, Log Out signs it out, the notifications screen with
 * location allowed fetches the stores' geofences, and back on a screen goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        // Cleared both before and after each test, so a value from one test never reaches the
        // next.
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @After
    public void stopServer() {
        server.stop();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    /**
     * Polls up to 3000 times, idling the main looper and sleeping 10 ms each round, so it gives up
     * after about 30 seconds of sleep. It returns at once if the condition already holds, and the
     * final assert fails the test if it never does.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signingInShowsOnHome() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Home is paused now, so that resuming it after sign-in runs its resume path; that path is
        // what must show the new email in the title.
        controller.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText("pat@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        // The emailaddress preference turning non-empty is the sign that the login finished, and
        // only then is home resumed.
        await(() -> !PreferenceManager.getDefaultSharedPreferences(login).getString("emailaddress", "").isEmpty());
        controller.resume();
        assertEquals("pat@example.com", home.titleView.getText().toString());

        // The check-in tile hands this card number to the check-in screen.
        assertEquals(PreferenceManager.getDefaultSharedPreferences(home).getString("printed_card_number", null),
                HomeActivity.printedCardNumber);
    }

    @Test
    public void signedInTheDrawersRecentOrdersListsTheOrders() throws Exception {
        // Signs in through the account client instead of the login screen, and writes the email
        // itself so the screens see the signed-in state.
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        account.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("emailaddress", "pat@example.com").commit();
        // Places one order on the server for this account: a grant from its access token, a basket
        // for vendor 101 holding one of product 1002, then submit with the grant as authtoken.
        String grant = BasketActivityTest.call(server, "POST", "ordering/authgrant", new JSONObject().put("email", "pat@example.com")
                .put("accesstoken", ((Token) account.getTokenInfo()).getAccessToken()).toString()).getString("authorizationGrant");
        String basket = BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        BasketActivityTest.call(server, "POST", "ordering/baskets/" + basket + "/products", "{\"products\":[{\"productid\":1002,\"quantity\":1}]}");
        BasketActivityTest.call(server, "POST", "ordering/baskets/" + basket + "/submit?authtoken=" + grant, "{}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView drawer = home.findViewById(R.id.drawer_list);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 2000);
        // The row is found by its place in drawer_types, which relies on the drawer's rows
        // following that array's order; the 480 by 2000 layout makes its view holder exist.
        int recentOrders = java.util.Arrays.asList(home.getResources().getStringArray(R.array.drawer_types)).indexOf("recentorder");
        drawer.findViewHolderForAdapterPosition(recentOrders).itemView.findViewById(R.id.drawer_item_container).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecentOrdersActivity.class.getName(), next.getComponent().getClassName());
        // The test only records the started intent, so it is replayed into a real
        // RecentOrdersActivity to load the list.
        RecentOrdersActivity orders = Robolectric.buildActivity(RecentOrdersActivity.class, next).setup().get();
        RecyclerView list = orders.findViewById(R.id.orders_list);
        // Allows a still-null adapter while waiting, then needs exactly 2 items.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void logOutSignsTheAccountOut() {
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        account.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("emailaddress", "pat@example.com").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView drawer = home.findViewById(R.id.drawer_list);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 2000);
        // Log Out is taken as the drawer's last row. The check below uses null as the default, so
        // it proves emailaddress is kept and set to empty, not removed, while the token is
        // dropped.
        drawer.findViewHolderForAdapterPosition(drawer.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.drawer_item_container).performClick();
        assertEquals(null, account.getTokenInfo());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(home).getString("emailaddress", null));
    }

    @Test
    public void notificationsWithLocationAllowedFetchTheStoresGeofences() throws Exception {
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        account.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        // Before any permission result, layout_top is GONE on this screen.
        o.LocationActivity screen = Robolectric.buildActivity(o.LocationActivity.class,
                new Intent().putExtra("title", "Notifications")).setup().get();
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.layout_top).getVisibility());
        // Calls the result handler directly with request code 10 and fine location granted.
        // layout_top turning visible is taken as the sign that the fetch has finished.
        screen.onRequestPermissionsResult(10, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        await(() -> screen.findViewById(R.id.layout_top).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void backOnTheSubscriptionListGoesHome() {
        // An empty SubscriptionResponse under SubscriptionExtras.SUBSCRIPTIONS is enough to open
        // the list.
        SubscriptionListActivity list = Robolectric.buildActivity(SubscriptionListActivity.class,
                new Intent().putExtra(SubscriptionExtras.SUBSCRIPTIONS, new SubscriptionResponse())).setup().get();
        list.onBackPressed();
        // Back starts home by an action built from the package name plus .HomeActivity, not by
        // component, and finishes the list.
        assertEquals(list.getPackageName() + ".HomeActivity", shadowOf(list).getNextStartedActivity().getAction());
        assertTrue(list.isFinishing());
    }
}
