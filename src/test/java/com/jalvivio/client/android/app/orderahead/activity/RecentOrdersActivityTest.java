/*
 * Before each test, seeds the server with a signed-in account, keeps its grant as
 * "saveODAccessToken", and places two orders of one product 1002 at store 101. The tests then
 * drive the recent-orders screen: its history list, the details screen an order opens, the reorder
 * button there, and the favourites tab. The history is expected to hold three orders, one already
 * on the server besides the two seeded, and exactly one of them a favourite. post sends raw JSON
 * to the server, and await pumps the main looper for up to about 30 seconds.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import common.OrderDetailsActivity;
import o.AccountApi;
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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Scanner;

import standin.StandInServer;

/**
 * The account's past orders under the ordering grant: listed, one opened in its details (lines) and reordered into a new
 * basket; its favourite on the Favorites tab, removed there.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentOrdersActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        DialogHelper.setActionBarVisibilityCallback = null;
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        account.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        String grant = post("ordering/authgrant", new JSONObject().put("email", "pat@example.com")
                .put("accesstoken", ((Token) account.getTokenInfo()).getAccessToken()).toString())
                .getString("authorizationGrant");
        // Unlike the favourites test, the grant is kept here, so the screens use it without asking
        // for one.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("saveODAccessToken", grant);
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("emailaddress", "pat@example.com");
        // Two rounds leave two submitted orders.
        for (int i = 0; i < 2; i++) {
            String basket = post("ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
            post("ordering/baskets/" + basket + "/products", "{\"products\":[{\"productid\":1002,\"quantity\":1}]}");
            post("ordering/baskets/" + basket + "/submit?authtoken=" + grant, "{}");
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
        // Reads the whole reply as one JSON object; on a status of 400 or more, getInputStream
        // throws instead.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 3000 rounds of an idle and a 10 ms sleep bound the wait near 30 seconds, after which the
        // assert fails.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsOrdersAndReorderOpensDetails() throws Exception {
        RecentOrdersActivity activity = Robolectric.buildActivity(RecentOrdersActivity.class, new Intent()
                .putExtra("title", "Recent orders").putExtra("recent_order_option_flag", "odorderhistory")).setup().get();
        await(() -> activity.orders.size() == 3);
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        activity.ordersList.measure(0, 0);
        activity.ordersList.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = activity.ordersList.findViewHolderForAdapterPosition(0);
        String placed = ((android.widget.TextView) row.itemView.findViewById(R.id.dateText)).getText().toString();
        // The placed date must read as a short month, day, time and AM/PM, such as "Jan 07, 09:15
        // AM"; the date text is the failure message.
        assertTrue(placed, placed.matches("[A-Z][a-z]{2} \\d{2}, \\d{2}:\\d{2} [AP]M"));
        row.itemView.findViewById(R.id.orderContainer).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the tapped order's id under "orderId".
        assertEquals(activity.orders.get(0).getId(), details.getStringExtra("orderId"));

        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        // The test waits for reorder to become enabled before reading the lines, and expects them
        // loaded by then.
        await(() -> screen.findViewById(R.id.order_reorder).isEnabled());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.order_lines)).getAdapter().getItemCount());
        screen.findViewById(R.id.order_reorder).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("common.BasketActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The reordered basket's id is read from "BasketID" and validated on the server, which
        // must report a total of 3.52.
        JSONObject basket = post("ordering/baskets/" + new PreferenceStore(screen).getString("BasketID") + "/validate", "{}");
        assertEquals(3.52, basket.getDouble("total"), 0.001);
    }

    /** Under a locale whose decimal separator is a comma, the opened order still lists its line. */
    @Test
    public void orderDetailsListTheLinesUnderACommaDecimalLocale() throws Exception {
        RecentOrdersActivity activity = Robolectric.buildActivity(RecentOrdersActivity.class, new Intent()
                .putExtra("title", "Recent orders").putExtra("recent_order_option_flag", "odorderhistory")).setup().get();
        await(() -> activity.orders.size() == 3);
        activity.ordersList.measure(0, 0);
        activity.ordersList.layout(0, 0, 480, 800);
        activity.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderContainer).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();

        // The default locale is JVM-wide, so the old one is restored in finally and later tests
        // keep it.
        Locale before = Locale.getDefault();
        // Germany writes decimals with a comma, 3,52 instead of 3.52; the line must still start
        // with its quantity and product name.
        Locale.setDefault(Locale.GERMANY);
        try {
            OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
            await(() -> screen.findViewById(R.id.order_reorder).isEnabled());
            RecyclerView lines = screen.findViewById(R.id.order_lines);
            lines.measure(0, 0);
            lines.layout(0, 0, 480, 800);
            String line = ((android.widget.TextView) lines.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.name)).getText().toString();
            assertTrue(line, line.startsWith("1 x Oatmeal"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void favoritesTabListsTheAccountsFavouriteAndRemovesIt() throws Exception {
        // With no extras the screen still loads the history list, and the wait depends on that.
        RecentOrdersActivity activity = Robolectric.buildActivity(RecentOrdersActivity.class, new Intent()).setup().get();
        await(() -> activity.orders.size() == 3);
        activity.findViewById(R.id.favorite_orders_tab).performClick();
        // The tab switch alone fills favoriteOrders from orders already loaded, with no wait.
        assertEquals(1, activity.favoriteOrders.size());
        activity.ordersList.measure(0, 0);
        activity.ordersList.layout(0, 0, 480, 800);
        // Delete on the favourite's row, then the confirm button, must clear the favourite mark;
        // the wait watches that flag on orders.get(0).
        activity.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteButton).performClick();
        activity.findViewById(R.id.favorite_confirm_button).performClick();
        await(() -> !activity.orders.get(0).isFavoriteOrder());
        // Leaving the tab and coming back rebuilds favoriteOrders, which must now be empty.
        activity.findViewById(R.id.order_history_tab).performClick();
        activity.findViewById(R.id.favorite_orders_tab).performClick();
        assertEquals(0, activity.favoriteOrders.size());
    }

    @Test
    public void signedOutShowsNoOrderHistory() {
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication()))
                .deleteIdentity(RuntimeEnvironment.getApplication());
        RecentOrdersActivity activity = Robolectric.buildActivity(RecentOrdersActivity.class, new Intent()
                .putExtra("title", "Recent orders").putExtra("recent_order_option_flag", "odorderhistory")).setup().get();
        // One idle is enough here: the screen must load no orders and show its empty layout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.orders.size());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
    }
}
