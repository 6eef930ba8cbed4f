/*
 * Drives a whole curbside checkout against a server that is started for each test. The test signs
 * the account in, gets an authorization grant for its access token, and creates a basket with one
 * product. It then passes from the cart through the store field form, the vehicle form and
 * payment, using next to wait for each started intent and to build the screen it names. Last, it
 * lists the user's orders by the grant and checks that the new order carries the vehicle make as
 * its first custom field.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.AccountApi;
import o.BasketActivityTest;
import o.DialogHelper;
import o.LoginMethod;
import o.StoreParser;
import o.Token;
import standin.StandInServer;

/** A curbside basket: cart, store fields (a table number), vehicle, payment's Pay; the order is the account's, with the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJourneyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // VehicleDetailsPrefs keeps the first screen's preferences for the process; a test's new application needs its own
        java.lang.reflect.Field instance = VehicleDetailsPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static field by reflection makes the next getInstance build a fresh instance
        // bound to this test's application.
        instance.set(null, null);
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    /**
     * Waits until the screen has started something, checks that the intent names the expected
     * class, then builds and sets up that activity from it; each call pops the intent it reads.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        BasketActivityTest.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aCurbsideOrderIsPlacedForTheAccountWithItsVehicle() throws Exception {
        DialogHelper.setActionBarVisibilityCallback = null;
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(app);
        account.signIn(app, "pat@example.com", new LoginMethod("secret1"));
        // The access token from sign-in is exchanged at ordering/authgrant for an
        // authorizationGrant, which is the key used later to list the user's orders.
        String token = ((Token) account.getTokenInfo()).getAccessToken();
        String grant = BasketActivityTest.call(server, "POST", "ordering/authgrant", new JSONObject()
                .put("accesstoken", token).put("email", "pat@example.com").toString()).getString("authorizationGrant");
        String basket = BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        // One product with one choice is added, by the server's ids, so the cart has something to
        // check out.
        BasketActivityTest.call(server, "POST", "ordering/baskets/" + basket + "/products",
                "{\"products\":[{\"productid\":2001,\"quantity\":1,\"choices\":[{\"choiceid\":9005}]}]}");
        // BasketID and emailaddress are the preferences that the cart and later screens read for
        // this basket and account.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("BasketID", basket)
                .putString("emailaddress", "pat@example.com").commit();

        common.BasketActivity cart = Robolectric.buildActivity(common.BasketActivity.class).setup().get();
        // The store is parsed from the server's restaurant 101 with the "OPENDINING" argument as
        // it stands, and saved as the cart's selected store.
        cart.saveSelectedStore(StoreParser.parseStore("OPENDINING", BasketActivityTest.call(server, "GET",
                "ordering/restaurants/101", null)));
        // Turning the curbside flow on is what routes checkout through the vehicle screen after
        // the field form.
        VehicleDetailsPrefs.getInstance(cart).setCurbsideFlow(true);
        // Checkout stays disabled until the cart has loaded, so the click waits for that.
        BasketActivityTest.idleUntil(() -> cart.findViewById(R.id.cart_checkout).isEnabled());
        cart.findViewById(R.id.cart_checkout).performClick();
        FieldFormActivity fields = next(cart, FieldFormActivity.class);
        RecyclerView list = fields.findViewById(R.id.field_list);
        list.measure(0, 0);
        // A layout pass gives the field list a holder at position 0, whose input receives the
        // table number 12.
        list.layout(0, 0, 480, 800);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.field_input)).setText("12");
        fields.findViewById(R.id.continue_button).performClick();

        CheckoutActivity vehicle = next(fields, CheckoutActivity.class);
        RecyclerView colors = vehicle.findViewById(R.id.vehicle_color_container);
        // The basket's vehicle fields load as the colours do: both before Submit.
        BasketActivityTest.idleUntil(() -> colors.getChildCount() > 0 && !vehicle.customFields.isEmpty());
        // The first colour row is picked and make and model are typed, so Submit passes the make
        // check.
        colors.getChildAt(0).findViewById(R.id.item_layout).performClick();
        ((EditText) vehicle.findViewById(R.id.vehicle_make_edit)).setText("Honda");
        ((EditText) vehicle.findViewById(R.id.vehicle_model_edit)).setText("Civic");
        vehicle.findViewById(R.id.submit_button).performClick();

        PaymentActivity payment = next(vehicle, PaymentActivity.class);
        payment.findViewById(R.id.payment_button).performClick();
        // Payment is asynchronous; the wait lasts until the grant's order list holds two entries,
        // and the order placed here is read as the one at index 1.
        BasketActivityTest.idleUntil(() -> BasketActivityTest.call(server, "GET", "ordering/users/" + grant + "/orders", null)
                .getJSONArray("orders").length() == 2);

        JSONObject order = BasketActivityTest.call(server, "GET", "ordering/users/" + grant + "/orders", null)
                .getJSONArray("orders").getJSONObject(1);
        // The message argument prints the whole customfields array if the make does not match.
        assertEquals(order.getJSONArray("customfields").toString(), "Honda",
                order.getJSONArray("customfields").getJSONObject(0).getString("value"));
    }
}
