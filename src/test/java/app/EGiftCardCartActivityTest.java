/*
 * Checks the e-gift cart end to end. Setup writes the server URL and one saved cart item into
 * preferences and then signs in on the account client. The test buys the cart, waits for the order
 * summary intent, and builds the summary screen from that intent. The saved item's price index and
 * quantity drive the totals the test expects on both screens.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.AccountApi;
import o.DialogHelper;
import o.LoginMethod;
import o.OrderSummaryActivity;
import standin.StandInServer;

/** The e-gift cart buys its cards on the stand-in, and the paid order (a bonus card with it) shows in its summary. */
@RunWith(RobolectricTestRunner.class)
public class EGiftCardCartActivityTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start(0);
        // The item chooses index 1 of the prices, which is 25, with quantity 2. That gives the
        // expected total of $50.00 on the cart and in the summary.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url())
                .putString("EGiftCardSelectedItems", "[{\"options\":[{\"label\":\"Birthday\"}],\"prices\":[\"10\",\"25\",\"50\"],"
                        + "\"selectedPriceIndex\":1,\"quantity\":2,\"deliveryDate\":\"2026-12-20\",\"firstText\":\"Ann\"}]").commit();
        // Cleared before signing in and again after the test, so no account state from another
        // test carries into this one.
        DialogHelper.setActionBarVisibilityCallback = null;
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication()))
                .signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @Test
    public void buysTheCardsAndShowsTheOrder() throws Exception {
        EGiftCardCartActivity cart = Robolectric.buildActivity(EGiftCardCartActivity.class).setup().get();
        assertEquals("Total $50.00", ((TextView) cart.findViewById(R.id.egift_cart_total)).getText().toString());
        cart.findViewById(R.id.egift_cart_buy).performClick();
        // The purchase completes asynchronously. Up to 500 rounds of 10 ms, about 5 s, drain the
        // looper until a started intent appears. It is only peeked here, so getNextStartedActivity
        // below still consumes it.
        for (int i = 0; i < 500 && shadowOf(cart).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent summary = shadowOf(cart).getNextStartedActivity();
        // A count of 1 is the single bonus card that comes with the order.
        assertEquals("1", summary.getStringExtra("paymentpromationCount"));

        OrderSummaryActivity shown = Robolectric.buildActivity(OrderSummaryActivity.class, summary).setup().get();
        // The summary list must hold two rows, which includes the bonus card counted above.
        assertEquals(2, ((RecyclerView) shown.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("$50.00", ((TextView) shown.findViewById(R.id.total_value)).getText().toString());
        assertTrue(((TextView) shown.findViewById(R.id.full_name)).getText().toString().contains("Pat"));
    }
}
