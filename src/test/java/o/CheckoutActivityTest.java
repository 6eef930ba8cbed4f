package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import standin.StandInServer;

/** Paying an open check ("PBM"): its lines and the default saved card show, and paying it opens the payment's code. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void paysTheOpenCheckWithTheDefaultCard() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, new Intent()
                .putExtra("title", "Pay").putExtra("checkInCode", "4321").putExtra("storeCode", "101")
                .putExtra("storeName", "Main Street")).setup().get();
        RecyclerView lines = activity.findViewById(R.id.itemsListView);
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        String card = ((TextView) activity.findViewById(R.id.cardNumber)).getText().toString();
        assertTrue(card, card.contains("1111"));

        activity.findViewById(R.id.totalButton).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent paid = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentCodeActivity.class.getName(), paid.getComponent().getClassName());
        assertTrue(paid.getStringExtra("mobilePaymentCode").startsWith("PBM-"));
    }
}
