/*
 * Drives the receipt screen end to end against a local HTTP server whose URL goes into the default
 * shared preferences before each test. The test first creates, fills and submits a basket through
 * raw JSON POSTs and keeps the submit reply's id as the payment code. It then hands the activity a
 * hand-built check with two lines and separate subtotal, tip and tax. It checks the date, the
 * total and the row count, then walks the e-mail dialog: an empty confirm shows the screen's
 * error, and a filled one sends while the main looper is pumped until the sent message appears.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowAlertDialog;

import o.CheckHeaderInfo;
import o.ItemsResponse;
import o.LineItem;
import o.ReceiptTotals;
import standin.StandInServer;

/** A paid check's receipt: its lines and totals show, and it is e-mailed (an empty address gets the screen's message). */
@RunWith(RobolectricTestRunner.class)
public class ReceiptActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // commit() writes synchronously, unlike apply(), so the server URL is stored before any
        // activity built later in the test reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sends body as a UTF-8 JSON POST to the path under the server URL and returns the reply's id
     * field. The \A delimiter makes Scanner read the whole response as one token. An error status
     * makes getInputStream throw, which fails the test.
     */
    private String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getString("id");
    }

    private static LineItem line(String quantity, String name, String price) {
        LineItem item = new LineItem();
        item.setQuantity(quantity);
        item.setName(name);
        item.setPrice(price);
        return item;
    }

    @Test
    public void showsTheCheckAndEmailsItsReceipt() throws Exception {
        // The basket id scopes the product and submit calls; the submit reply's id is what the
        // activity later receives as mobilePaymentCode.
        String basket = post("ordering/baskets", "{\"vendorid\":\"101\"}");
        post("ordering/baskets/" + basket + "/products", "{\"products\":[{\"productid\":1002,\"quantity\":2}]}");
        String code = post("ordering/baskets/" + basket + "/submit", "{}");
        ItemsResponse check = new ItemsResponse();
        CheckHeaderInfo header = new CheckHeaderInfo();
        header.setTableNumber("12");
        check.setHeaderInfo(header);
        check.setItems(Arrays.asList(line("2", "Burger", "10.00"), line("1", "Soda", "2.50")));
        ReceiptTotals totals = new ReceiptTotals();
        totals.setSubTotal("12.50");
        totals.setTipTotal("1.25");
        totals.setTaxTotal("1.00");
        check.setTotals(totals);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class, new Intent()
                .putExtra("check", check).putExtra("date", "2026-12-14").putExtra("mobilePaymentCode", code))
                .setup().get();
        // The ISO-form date extra is expected back in month/day/year form.
        assertEquals("12/14/2026", ((TextView) activity.findViewById(R.id.receipt_date)).getText().toString());
        // The total is subtotal plus tip plus tax: 12.50 + 1.25 + 1.00 = 14.75, shown with a
        // dollar sign. Summing the lines instead (2 × 10.00 + 2.50) would give 22.50, so the shown
        // total is expected to come from the totals object.
        assertEquals("$14.75", ((TextView) activity.findViewById(R.id.total)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.receipt_items)).getAdapter().getItemCount());

        // The first confirm, with the address still empty, must leave this same dialog open with
        // its error text, which is why the dialog is looked up once and reused for the second
        // confirm.
        activity.findViewById(R.id.send_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(activity.getString(R.string.email_empty_error),
                ((TextView) dialog.findViewById(R.id.error_text)).getText().toString());
        ((EditText) dialog.findViewById(R.id.email_input)).setText("ann@example.com");
        dialog.findViewById(R.id.confirm_button).performClick();
        String sent = activity.getString(R.string.receipt_sent_message);
        // The send completes asynchronously, so the main looper is drained every 10 ms for up to
        // 3000 rounds (about 30 s) until the latest alert shows the sent message. The assert after
        // the loop fails if it never does.
        for (int i = 0; i < 3000 && !sent.equals(latestMessage()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(sent, latestMessage());
    }

    /**
     * Returns null while no alert has been shown, so the polling loop can compare before any alert
     * exists.
     */
    private static String latestMessage() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
