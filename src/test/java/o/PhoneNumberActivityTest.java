/*
 * Exercises the checkout phone-number screen, the payment screen it leads to, and the lookup of a
 * signed-in account's number, all against a StandInServer started per test. Every test begins with
 * an empty MobileNumber preference and a null DialogHelper.setActionBarVisibilityCallback, so no
 * state leaks in from an earlier test. The first test borrows BasketActivityTest.call to build a
 * one-item basket, then checks validation, the stored number, the intent to PaymentActivity and
 * the placed order. The second signs in through AccountApi and waits for the screen to fill
 * MobileNumber by itself.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.PaymentActivity;
import standin.StandInServer;

/**
 * Checkout's phone-number step: a short number is refused, ten digits are kept and lead to payment, which places the basket;
 * signed in with no number kept, the account's number is read under an ordering grant that the step asks itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).putString("MobileNumber", "").commit();
        // This is a static field, so it is reset per test to keep the tests independent of each
        // other.
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void numberIsKeptThenTheBasketIsPaid() throws Exception {
        // BasketActivityTest.call takes a method, a path and a body, and its reply's id names the
        // new basket.
        String basket = BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        BasketActivityTest.call(server, "POST", "ordering/baskets/" + basket + "/products",
                "{\"products\":[{\"productid\":1002,\"quantity\":1}]}");
        // The extras mirror what checkout passes: no coupon layout, not a credit card, not
        // gift-only, and a payable total of 4.5.
        Intent intent = new Intent().putExtra("BasketID", basket).putExtra("showCouponLayout", false)
                .putExtra("IsCreditCard", false).putExtra("IsOnlyGift", false).putExtra("payableTotal", 4.5);
        PhoneNumberActivity screen = Robolectric.buildActivity(PhoneNumberActivity.class, intent).setup().get();
        EditText phone = screen.findViewById(R.id.phone_input);
        TextView submit = screen.findViewById(R.id.submit_button);

        // Five digits: the click must start no activity and show the ten-digit toast instead.
        phone.setText("55512");
        submit.performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals("Invalid phone number: enter ten digits", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Exactly ten digits are accepted, kept under MobileNumber, and forwarded to
        // PaymentActivity.
        phone.setText("3125550100");
        submit.performClick();
        assertEquals("3125550100", new PreferenceStore(screen).getString("MobileNumber"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());

        // BasketID is written to preferences before the payment screen is built, because the final
        // assert expects that screen to have cleared it.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("BasketID", basket).commit();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        payment.findViewById(R.id.payment_button).performClick();
        TextView message = payment.findViewById(R.id.payment_message);
        // Waits until the order reply fills the message; the pattern then accepts any order number
        // after R.
        BasketActivityTest.idleUntil(() -> message.getText().length() > 0);
        assertTrue(message.getText().toString(), message.getText().toString().matches("Order R\\d+ placed"));
        assertEquals("", new PreferenceStore(payment).getString("BasketID"));
    }

    @Test
    public void signedInTheAccountsNumberIsReadUnderItsOwnGrant() throws Exception {
        // The object that DialogHelper.MediaSessionCompat$Token returns for the application is
        // cast to AccountApi and signed in.
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        account.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("emailaddress", "pat@example.com");
        // The screen is built with an empty Intent, so the only source of a number is the
        // signed-in account.
        PhoneNumberActivity screen = Robolectric.buildActivity(PhoneNumberActivity.class, new Intent()).setup().get();
        // idleUntil is BasketActivityTest's polling helper; here it waits for the number to be
        // stored, and 5550100 is the account's number on the server.
        BasketActivityTest.idleUntil(() -> !new PreferenceStore(screen).getString("MobileNumber").isEmpty());
        assertEquals("5550100", new PreferenceStore(screen).getString("MobileNumber"));
    }
}
