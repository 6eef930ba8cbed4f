/*
 * Checks the mobile-payment history list against a local server. Setup signs an account in through
 * the app's static account client and gets an authorization grant for its access token. It then
 * submits an order with that grant and pays an open check with a saved card. The test opens the
 * list screen, waits for its adapter and lays it out to reach a row. It checks the single row's
 * store, then follows the row's tap to the receipt screen built from the started intent.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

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
import o.Token;
import standin.StandInServer;

/**
 * The account's completed orders, its checks paid by mobile (the drawer's Pay by Mobile History; an order placed
 * in the app is none): listed, and a tapped one opens its check's receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
        // Cleared before the account client is fetched, so this test does not start from a client
        // an earlier test left signed in.
        DialogHelper.setActionBarVisibilityCallback = null;
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(app);
        account.signIn(app, "pat@example.com", new LoginMethod("secret1"));
        // The grant is requested with the signed-in client's access token and then passed as the
        // authtoken query parameter on the submit call.
        String grant = BasketActivityTest.call(server, "POST", "ordering/authgrant", new JSONObject().put("email", "pat@example.com")
                .put("accesstoken", ((Token) account.getTokenInfo()).getAccessToken()).toString()).getString("authorizationGrant");
        String basket = BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        BasketActivityTest.call(server, "POST", "ordering/baskets/" + basket + "/products", "{\"products\":[{\"productid\":1002,\"quantity\":1}]}");
        BasketActivityTest.call(server, "POST", "ordering/baskets/" + basket + "/submit?authtoken=" + grant, "{}");
        // The open check at Market Street, paid by mobile with the account's saved card.
        SavedCardPaymentMethod card = new SavedCardPaymentMethod();
        card.setSavedCardCode("SC-1");
        // The numeric arguments 18.5 and 0.0 are passed as they stand; any result other than
        // success fails the test during setup, before the list is opened.
        assertEquals("success", account.payCheck(app, "4321", "1001", "101", card, 18.5, 0.0).getString("result"));
    }

    @After
    public void stopServer() {
        server.stop();
        // The account client is a static of the app's helper: the next test starts signed out.
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @Test
    public void listsPaidChecksAndOpensOne() throws Exception {
        // The activity is built from PbmTransactionListActivity and used through its
        // ScheduleActivity type.
        ScheduleActivity activity = Robolectric.buildActivity(PbmTransactionListActivity.class,
                new Intent().putExtra("title", "Pay by Mobile History")).setup().get();
        final RecyclerView list = activity.findViewById(R.id.orders_list);
        // The list loads asynchronously, and its adapter stays null until then, so the count is
        // read only after the wait.
        BasketActivityTest.idleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only after measure and layout, so a 480 by 800 pass is
        // forced before position 0's holder is asked for.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Market Street", ((TextView) row.findViewById(R.id.order_store)).getText().toString());

        row.performClick();
        // The tap may start the receipt screen from posted work, so the looper is idled until an
        // intent is queued; that intent is then replayed into a new ReceiptActivity.
        BasketActivityTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), opened.getComponent().getClassName());
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class, opened).setup().get();
        assertEquals(2, ((RecyclerView) receipt.findViewById(R.id.receipt_items)).getAdapter().getItemCount());
    }
}
