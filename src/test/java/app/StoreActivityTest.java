/*
 * Tests the pay-at-the-pump screen against a local server, with a location shadow registered
 * through Robolectric's Config. Each setup grants both location permissions, places the device at
 * fixed coordinates and stores an e-mail address in PreferenceStore. The main test signs in and
 * waits for the store code to reach preferences. It then picks a pump and waits for a dollar sale
 * amount. Last, it builds the receipt screen from the next started intent and checks its QR token
 * and the sheet title. Other tests cover an empty PIN, an error-only receipt reply and denied
 * location permissions.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import o.PreferenceStore;
import standin.StandInServer;

/** Pay at the pump against the stand-in server: PIN sign-in, the nearest pump store, a pump's sale, its QR receipt. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = com.jalvivio.client.android.PlayServicesStandIn.class)
public class StoreActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
        // Both permissions are granted up front; the last test withdraws them again to see the
        // request made.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        o.BasketActivityTest.placeDeviceAt(39.80, -89.64);
        new PreferenceStore(app).putString("emailaddress", "pat@example.com");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Same polling as the other screens: up to 3000 rounds of looper idle followed by a 10 ms
     * sleep, failing on timeout.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anEmptyPinGetsTheCodesMessage() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // No PIN is typed, so the alert is expected right after the click with the screen's
        // mandatory-field string, and nothing is awaited.
        activity.findViewById(R.id.tvSignIn).performClick();
        assertEquals(activity.getString(R.string.main_emailMandatory),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void signInFindsThePumpStoreAndAPumpSaleEndsInItsReceipt() throws Exception {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        PreferenceStore prefs = new PreferenceStore(activity);
        ((EditText) activity.findViewById(R.id.etPin)).setText("1234");
        activity.findViewById(R.id.tvSignIn).performClick();
        // The token and store id are asserted only after the store code has appeared, since all
        // three are read from the same preference store.
        await(() -> "MKT".equals(prefs.getString("storecode")));
        assertNotNull(prefs.getString("token"));
        assertEquals("101", prefs.getString("storeid"));

        ((EditText) activity.findViewById(R.id.etPumpId)).setText("2");
        activity.findViewById(R.id.tvNext).performClick();
        activity.findViewById(R.id.tvPumpNumber).performClick();
        TextView sale = activity.findViewById(R.id.tvFuelSale);
        // The sale text must look like a dollar amount with two decimals, for example $12.34,
        // before the test goes on.
        await(() -> sale.getText().toString().matches("\\$\\d+\\.\\d\\d"));

        // The test writes qrtoken itself before the receipt screen is built, and that screen's
        // label is expected to show it.
        prefs.putString("qrtoken", "QR-1");
        PumpReceiptActivity receipt = Robolectric.buildActivity(PumpReceiptActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("QR-1", ((TextView) receipt.findViewById(R.id.labelToken)).getText().toString());
        receipt.findViewById(R.id.buttonSubmit).performClick();
        // Both checks are needed because the latest dialog may be null or may lack the title view.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.labelSheetTitle) != null);
        // The sheet title is expected to repeat the fuel sale amount shown earlier on the pump
        // screen.
        assertEquals(sale.getText().toString(), ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.labelSheetTitle)).getText().toString());
    }

    @Test
    public void aReceiptReplyWithOnlyItsErrorShowsTheErrorsMessage() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // The pump service's reply to a receipt asked for before the sale is finished.
        activity.onSuccess("{\"Error\":{\"ID\":3,\"Message\":\"the transaction is not finished\"}}", "GetTransactionReceipt_tag");
        assertEquals("the transaction is not finished",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theConnectionAsksForTheLocationNotYetAllowed() {
        // Both location permissions are withdrawn before the screen is built. After idling, the
        // screen's last permission request is expected to ask for both.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }
}
