/*
 * Drives the payment-code screen against a StandInServer that is started for each test, with its
 * address stored as the server_url preference before any activity is built. The test builds a paid
 * order through raw JSON POSTs: it creates a basket, adds a product and submits. It then passes
 * the submit reply's id as the mobilePaymentCode extra and works the receipt dialog. OK on an
 * empty field must leave the dialog open with its error text, and OK with an address must end in a
 * toast once the background work has been idled through.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The payment result screen e-mails the receipt of the paid order; an empty address gets the screen's message. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // start(0) is given port 0, and the address is only ever read back through url(), so
        // nothing here depends on a fixed port.
        server = StandInServer.start(0);
        // commit() writes synchronously, so the URL is in place before the activity is created
        // later in the test.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        // Stopped after every test, so each test gets a server with fresh state.
        server.stop();
    }

    /**
     * Sends body as a UTF-8 JSON POST to the server's path and parses the whole reply as one JSON
     * object; an error status makes getInputStream throw, which fails the test.
     */
    private JSONObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // The \A delimiter makes next() return the entire stream as one token; an empty reply
        // would throw instead.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void emailsTheReceiptOfThePaidOrder() throws Exception {
        // The basket id from this reply addresses the next two calls, and the submit reply's id is
        // the code the screen receives.
        String basket = post("ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        post("ordering/baskets/" + basket + "/products", "{\"products\":[{\"productid\":1002,\"quantity\":2}]}");
        String code = post("ordering/baskets/" + basket + "/submit", "{}").getString("id");

        PaymentCodeActivity activity = Robolectric.buildActivity(PaymentCodeActivity.class,
                new Intent().putExtra("mobilePaymentCode", code)).setup().get();
        // The same dialog is used throughout: the first OK must keep it showing with the error, so
        // the address can then be typed into it.
        activity.findViewById(R.id.payButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okButton).performClick();
        assertEquals("Please enter your email address.", ((TextView) dialog.findViewById(R.id.errorText)).getText().toString());

        ((EditText) dialog.findViewById(R.id.emailField)).setText("ann@example.com");
        dialog.findViewById(R.id.okButton).performClick();
        // Polls up to 3000 rounds, running queued main-looper tasks and sleeping 10 ms each round,
        // so the toast posted after the network reply gets shown; the assert below fails if it
        // never appears.
        for (int i = 0; i < 3000 && !"Receipt sent.".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Receipt sent.", ShadowToast.getTextOfLatestToast());
    }
}
