/*
 * Runs a guest's zero-total order through three screens against a StandInServer. A basket is
 * created with a direct POST, and its id goes into preferences. Checkout with a 0.00 total opens
 * guest info, which rejects a malformed e-mail with a field error and then opens the payment
 * screen in cash mode. That screen's button places the basket. Each screen is built from the
 * intent the previous one started, so their extras carry the state between them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.BasketActivityTest;
import o.DialogHelper;
import standin.StandInServer;

/** A guest's order with nothing to pay: checkout asks the guest's details, then the cash review places the basket. */
@RunWith(RobolectricTestRunner.class)
public class GuestInfoActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // Cleared so that no signed-in account is carried in, which keeps checkout on the guest
        // path.
        DialogHelper.setActionBarVisibilityCallback = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).putBoolean("estimated_total_zero", true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aGuestGivesTheirDetailsThenPlacesTheOrder() throws Exception {
        // The basket is created on the server directly, so the flow has a real id for the final
        // placement to use.
        String basket = BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BasketID", basket).commit();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent()
                .putExtra("BasketID", basket).putExtra("total", "0.00").putExtra("basket", new Order())).setup().get();
        ((EditText) checkout.findViewById(R.id.vehicle_make_edit)).setText("Honda");
        checkout.findViewById(R.id.submit_button).performClick();
        // Checkout's submit finishes asynchronously. The shared helper drains the looper until an
        // activity has been started.
        BasketActivityTest.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent opened = shadowOf(checkout).getNextStartedActivity();
        assertEquals(GuestInfoActivity.class.getName(), opened.getComponent().getClassName());

        GuestInfoActivity guest = Robolectric.buildActivity(GuestInfoActivity.class, opened).setup().get();
        EditText email = guest.findViewById(R.id.guest_email);
        // This address must be refused with the guest_email_error string set on the field itself,
        // and without it the flow does not move on.
        email.setText("sam@example");
        guest.findViewById(R.id.guest_continue).performClick();
        assertEquals(guest.getString(R.string.guest_email_error), email.getError().toString());
        email.setText("sam@example.com");
        ((EditText) guest.findViewById(R.id.guest_phone)).setText("(555) 123-4567");
        guest.findViewById(R.id.guest_continue).performClick();
        Intent review = shadowOf(guest).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), review.getComponent().getClassName());
        // With nothing to pay, guest info goes to the payment screen in Cash mode.
        assertEquals("Cash", review.getStringExtra("ScreenType"));

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, review).setup().get();
        payment.findViewById(R.id.payment_button).performClick();
        // Placing the order sets the stored BasketID to the empty string, and that change marks
        // completion. The guest's e-mail is then expected to be kept as the stored address.
        BasketActivityTest.idleUntil(() -> "".equals(PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("BasketID", null)));
        assertEquals("sam@example.com", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("emailaddress", null));
    }
}
