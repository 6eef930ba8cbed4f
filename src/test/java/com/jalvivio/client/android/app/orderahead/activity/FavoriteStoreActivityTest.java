/*
 * Before each test, seeds the server with a signed-in account and two orders placed at store 101
 * and marked favourite. It then opens the favourites screen and drives its list. post sends JSON
 * straight to the server, and await pumps the main looper until the screen's background work
 * shows. The screen is expected to list three favourites: one named "Usual breakfast" that the
 * server already holds comes first, then the two seeded here.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import o.AccountApi;
import o.BasketNavigation;
import o.DialogHelper;
import o.LoginMethod;
import o.PreferenceStore;
import o.R;
import o.Token;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import standin.StandInServer;

/** Favourite orders under the ordering grant: listed, one removed, one started as a basket. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server, which stopServer stops afterwards.
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        // This is a static field, so it is cleared before each test instead of carrying a value
        // over from an earlier one.
        DialogHelper.setActionBarVisibilityCallback = null;
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        account.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        // The account's access token is exchanged for an ordering grant, which here only submits
        // the seeded orders.
        String grant = post("ordering/authgrant", new JSONObject().put("email", "pat@example.com")
                .put("accesstoken", ((Token) account.getTokenInfo()).getAccessToken()).toString())
                .getString("authorizationGrant");
        // No grant is kept: the screen asks its own on the first visit.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("emailaddress", "pat@example.com");
        // Each pass creates a basket, adds one product 1002, submits it with the grant and marks
        // the resulting order favourite under the given description.
        for (String name : new String[]{"Usual lunch", "Friday treat"}) {
            String basket = post("ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
            post("ordering/baskets/" + basket + "/products", "{\"products\":[{\"productid\":1002,\"quantity\":1}]}");
            String order = post("ordering/baskets/" + basket + "/submit?authtoken=" + grant, "{}").getString("id");
            post("ordering/orders/" + order + "/favourite", "{\"isfave\":true,\"description\":\"" + name + "\"}");
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JSONObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // body; on an error status HttpURLConnection throws from getInputStream before anything is
        // parsed.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of an idle plus a 10 ms sleep, about 30 seconds, after which the
        // assert fails if the condition still does not hold.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView.ViewHolder row(FavoriteStoreActivity activity, int position) {
        // The view holder exists only once the list has been measured and laid out.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 800);
        return activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsFavouritesAndRemovesOne() throws Exception {
        FavoriteStoreActivity activity = Robolectric.buildActivity(FavoriteStoreActivity.class,
                new Intent().putExtra("title", "Favorites")).setup().get();
        await(() -> activity.favorites.size() == 3);
        assertEquals("Usual breakfast", activity.favorites.get(0).getName());

        // Tapping the first row's logo opens a confirmation; its decline button is expected to
        // remove that favourite, leaving two with "Usual lunch" first.
        row(activity, 0).itemView.findViewById(R.id.store_logo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_decline).performClick();
        await(() -> activity.favorites.size() == 2);
        assertEquals("Usual lunch", activity.favorites.get(0).getName());
    }

    @Test
    public void startsABasketFromAFavourite() throws Exception {
        FavoriteStoreActivity activity = Robolectric.buildActivity(FavoriteStoreActivity.class,
                new Intent().putExtra("title", "Favorites")).setup().get();
        await(() -> activity.favorites.size() == 3);
        // Position 1 is "Usual lunch", seeded at store 101, so the cart is expected to open for
        // store 101 with a basket id saved.
        row(activity, 1).itemView.findViewById(R.id.store_row).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent basket = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasketNavigation.CART, basket.getComponent().getClassName());
        assertEquals("101", basket.getStringExtra("storeId"));
        assertTrue(new PreferenceStore(activity).getString("BasketID").length() > 0);
        // The chosen store is saved with its order fields, which the field form lists.
        assertEquals("Table number", activity.getStore().getFieldsType().get(0).getName());
    }
}
