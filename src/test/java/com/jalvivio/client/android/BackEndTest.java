/*
 * Drives the app's own ordering, loyalty and pump clients against a StandInServer started on a
 * free port for each test. Before any client is built, startServer writes the server's URL to the
 * default shared preferences under server_url. The asynchronous clients report through a
 * RequestCallback that files each answer as a string, in replies or failures, under the request's
 * tag. await and reply then idle the main looper until that tag turns up. The signed-in flows must
 * keep their order: signIn, then the grant call, then the basket calls.
 */
package com.jalvivio.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.LoyaltyAccount;
import app.RequestCallback;
import app.Store;
import o.AccountApi;
import o.AuthException;
import o.LoginMethod;
import o.LoyaltyClient;
import o.MobilePayClient;
import o.OrderApiClient;
import o.Token;
import standin.StandInServer;

/** The app's own clients against the running stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BackEndTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each tag keeps only its latest answer. reply removes a successful answer, so the same tag
     * can be awaited again, as the pump polling loop does. Entries in failures stay for the whole
     * test, so an await on a tag that once failed returns at once after that.
     */
    private final Map<String, String> replies = new HashMap<>();
    private final Map<String, String> failures = new HashMap<>();
    private StandInServer server;
    private OrderApiClient ordering;
    private MobilePayClient pump;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, and url() gives the address the clients then
        // read. commit writes synchronously, so the clients built on the next lines already see
        // it.
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
        // Both callbacks store String.valueOf of the payload, whether it is a success or a
        // failure. reply and the failure checks must therefore parse that text back into a
        // JSONObject.
        ordering = new OrderApiClient(app, new RequestCallback() {
            @Override
            public void onFailure(Object error, String tag) {
                failures.put(tag, String.valueOf(error));
            }

            @Override
            public <T> void onSuccess(T response, String tag) {
                replies.put(tag, String.valueOf(response));
            }
        }, "BackEndTest");
        pump = new MobilePayClient(app, new RequestCallback() {
            @Override
            public void onFailure(Object error, String tag) {
                failures.put(tag, String.valueOf(error));
            }

            @Override
            public <T> void onSuccess(T response, String tag) {
                replies.put(tag, String.valueOf(response));
            }
        }, "BackEndTest");
    }

    @After
    public void stopServer() {
        // Stops the server after every test. startServer starts a fresh one on a new free port for
        // the next test.
        server.stop();
    }

    /** Runs the main looper until the request with this tag has answered. */
    private void await(String tag) throws InterruptedException {
        // The loop runs at most 1000 rounds, each an idle plus a 10 ms sleep, and stops early once
        // either map holds the tag. The assertion then names the tag that got no answer.
        for (int i = 0; i < 1000 && !replies.containsKey(tag) && !failures.containsKey(tag); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer for " + tag, replies.containsKey(tag) || failures.containsKey(tag));
    }

    /**
     * Waits, then demands a success; a failure fails the test and shows its stored text. It
     * removes the reply, so a later call under the same tag waits for a fresh answer.
     */
    private JSONObject reply(String tag) throws Exception {
        await(tag);
        assertTrue("failed: " + failures.get(tag), replies.containsKey(tag));
        return new JSONObject(replies.remove(tag));
    }

    /**
     * Builds the body for one basket line: a products array holding one product with this
     * quantity. Each choice id is added once, with quantity 1. With no choice ids the choices
     * array is empty, which the mandatory-choice test relies on.
     */
    private static JSONObject line(long productId, int quantity, long... choices) throws Exception {
        JSONArray chosen = new JSONArray();
        for (long choice : choices) {
            chosen.put(new JSONObject().put("choiceid", choice).put("quantity", 1));
        }
        return new JSONObject().put("products", new JSONArray().put(new JSONObject().put("productid", productId)
                .put("quantity", quantity).put("choices", chosen)));
    }

    @Test
    public void signInStoresMenuBasketAndTotal() throws Exception {
        AccountApi loyalty = new LoyaltyClient(app);
        // signIn answers synchronously, so no await is needed. Its token is read later through
        // getTokenInfo, so the sign-in has to come before the grant request.
        LoyaltyAccount account = loyalty.signIn(app, "pat@example.com", new LoginMethod("secret1"));
        assertEquals("pat@example.com", account.getUsername());
        assertTrue(loyalty.isSignedIn());
        List<Store> stores = loyalty.nearbyLocations(app, 39.80, -89.64, 10.0, null, null);
        assertEquals("Market Street", stores.get(0).getName());
        String vendorId = stores.get(0).getExternalStoreNumber();

        // The grant request needs the loyalty access token, so it only works after a successful
        // signIn. Its answer arrives under get_auth_grant_tag.
        ordering.ComponentActivity$4(((Token) loyalty.getTokenInfo()).getAccessToken(), "pat@example.com");
        assertTrue(reply("get_auth_grant_tag").has("authorizationGrant"));

        ordering.getMenu(vendorId);
        // Takes the first product of the first category of the first menu. The assertion pins the
        // server's menu to start with that product.
        JSONObject sandwich = reply("get_menu").getJSONArray("menus").getJSONObject(0).getJSONArray("categories")
                .getJSONObject(0).getJSONArray("products").getJSONObject(0);
        assertEquals("Egg Sandwich", sandwich.getString("name"));

        ordering.createBasket(vendorId);
        String basketId = reply("basket_create_tag").getString("id");
        // Two sandwiches on a bagel (+0.75) with bacon (+1.25): 2 x 6.50, tax 8.25%.
        ordering.RemoteActionCompatParcelizer(basketId, line(1001, 2, 9002, 9003));
        JSONObject basket = reply("add_product_to_basket_tag");
        // 13.00 is the amount before tax. Tax is 13.00 × 0.0825 = 1.0725, which rounds to 1.07, so
        // the total is 14.07. The 0.001 delta allows for binary rounding in the doubles.
        assertEquals(13.00, basket.getDouble("subtotal"), 0.001);
        assertEquals(14.07, basket.getDouble("total"), 0.001);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        AccountApi loyalty = new LoyaltyClient(app);
        try {
            // A refused sign-in comes out as an IllegalStateException wrapping an AuthException.
            // The client must stay signed out afterwards.
            loyalty.signIn(app, "pat@example.com", new LoginMethod("guess"));
            fail("signed in with a wrong password");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getCause() instanceof AuthException);
        }
        assertFalse(loyalty.isSignedIn());
    }

    @Test
    public void aProductMissingAMandatoryChoiceIsRefused() throws Exception {
        ordering.createBasket("101");
        String basketId = reply("basket_create_tag").getString("id");
        // Product 1001 is sent with no choices at all. The refusal comes back through onFailure,
        // and its text is parsed as JSON; its message must name the missing Bread choice.
        ordering.RemoteActionCompatParcelizer(basketId, line(1001, 1));
        await("add_product_to_basket_tag");
        assertTrue(new JSONObject(failures.get("add_product_to_basket_tag")).getString("message").contains("Bread"));
    }

    @Test
    public void aRewardOnTheBasketComesOffItsTotal() throws Exception {
        AccountApi loyalty = new LoyaltyClient(app);
        loyalty.signIn(app, "pat@example.com", new LoginMethod("secret1"));
        ordering.ComponentActivity$4(((Token) loyalty.getTokenInfo()).getAccessToken(), "pat@example.com");
        String grant = reply("get_auth_grant_tag").getString("authorizationGrant");
        ordering.createBasket("101");
        String basketId = reply("basket_create_tag").getString("id");
        ordering.RemoteActionCompatParcelizer(basketId, line(2001, 1, 9005));
        // 2.11 fits a subtotal of 1.95 at the same 8.25% rate (1.95 × 1.0825 ≈ 2.11).
        assertEquals(2.11, reply("add_product_to_basket_tag").getDouble("total"), 0.001);

        // This call takes the grant from the earlier call plus the basket id. The first scheme in
        // its answer supplies the membership id and the first reward reference for the body built
        // next.
        ordering.MediaBrowserCompat$CustomActionResultReceiver(grant, true, true, basketId);
        JSONObject scheme = reply("get_loyalty_schemes_tag").getJSONArray("schemes").getJSONObject(0);
        JSONObject body = new JSONObject().put("membershipid", scheme.getJSONObject("membership").getString("id"))
                .put("references", new JSONArray().put(scheme.getJSONObject("membership").getJSONArray("rewards")
                        .getJSONObject(0).getString("reference")));
        ordering.MediaBrowserCompat$CustomActionResultReceiver(OrderApiClient.MediaSessionCompat$Token, basketId, body);
        JSONObject basket = reply("put_apply_rewards_tag");
        // The discount equals that 1.95, so the total comes to 0.00, tax included.
        assertEquals(1.95, basket.getDouble("discount"), 0.001);
        assertEquals(0.00, basket.getDouble("total"), 0.001);
    }

    @Test
    public void pumpSaleEndsWithAFuelReceipt() throws Exception {
        // The pump steps must run in order. The auth answer's SessionID and Token feed the pump
        // activation, and also the Query used for polling and for the receipt.
        pump.IconCompatParcelizer(new JSONObject().put("Email", "pat@example.com").put("PIN", "1234").put("MerchantID", "TEST"));
        JSONObject auth = reply("GetAuthToken_tag");
        JSONObject query = new JSONObject().put("SessionID", auth.getString("SessionID")).put("Token", auth.getString("Token"));
        pump.read(new JSONObject().put("MerchantID", "TEST").put("RangeMiles", 5).put("SourceLatitude", 39.80)
                .put("SourceLongitude", -89.64));
        JSONObject store = reply("FindStoresTag").getJSONArray("Stores").getJSONObject(0);
        pump.write(new JSONObject().put("MerchantID", "TEST").put("Token", auth.getString("Token"))
                .put("Store", new JSONObject().put("PumpID", "2").put("StoreID", store.getString("storeID"))));
        assertEquals("success", reply("ActivateStorePump_tag").getString("status"));
        int status = 1;
        // Polls at most five times while TransactionStatus stays 1. Each poll reuses the same tag,
        // which works because reply removed the previous answer.
        for (int poll = 0; poll < 5 && status == 1; poll++) {
            pump.MediaMetadataCompat(new JSONObject().put("WaitOnResponse", true).put("Query", query));
            status = reply("GetTransactionResultEx_tag").getJSONObject("TransactionResult").getInt("TransactionStatus");
        }
        assertEquals(2, status);
        // The receipt is only requested after a status of 2 has been seen, and it must contain
        // FUEL SALE.
        pump.MediaBrowserCompat$CustomActionResultReceiver(new JSONObject().put("Query", query));
        assertTrue(reply("GetTransactionReceipt_tag").getJSONObject("TransactionReceipt").getString("Receipt").contains("FUEL SALE"));
    }
}
