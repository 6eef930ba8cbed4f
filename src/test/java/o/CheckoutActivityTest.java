/*
 * Tests paying an open check through CheckoutActivity against a StandInServer, with a member
 * signed in before each test. Each test builds the screen with a check-in code, store code and
 * store name, then waits for the lines or the default card to load. It then drives one path:
 * paying and the PaymentCodeActivity that follows, paying under a comma-decimal locale, or setting
 * a tip on TipActivity and seeing it back on the check. await pumps the main looper like
 * BasketActivityTest.idleUntil but fails the test when time runs out.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * Up to 3000 rounds of main-looper idling plus a 10 ms sleep, about 30 seconds. The final
     * assertTrue turns a timeout into a failure here instead of a confusing one later.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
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
        // The check must have loaded with exactly two lines.
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        String card = ((TextView) activity.findViewById(R.id.cardNumber)).getText().toString();
        // The default saved card is shown with 1111 in its displayed number.
        assertTrue(card, card.contains("1111"));

        activity.findViewById(R.id.totalButton).performClick();
        // peek leaves the intent queued for getNextStartedActivity on the next line.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent paid = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentCodeActivity.class.getName(), paid.getComponent().getClassName());
        // The payment code carries the PBM- prefix of a pay-at-the-table check.
        assertTrue(paid.getStringExtra("mobilePaymentCode").startsWith("PBM-"));

        // The result screen shows the amount and the code, and e-mails the payment's receipt.
        PaymentCodeActivity shown = Robolectric.buildActivity(PaymentCodeActivity.class, paid).setup().get();
        // The amount is shown in dollars with two decimals.
        assertEquals("Paid $18.50", ((TextView) shown.findViewById(R.id.amount)).getText().toString());
        assertTrue(((TextView) shown.findViewById(R.id.detail)).getText().toString().contains(paid.getStringExtra("mobilePaymentCode")));
        shown.findViewById(R.id.payButton).performClick();
        // The latest dialog is the e-mail prompt that payButton just opened.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.emailField)).setText("pat@example.com");
        dialog.findViewById(R.id.okButton).performClick();
        // Polls the toast text because the receipt request completes in the background.
        await(() -> "Receipt sent.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** Under a locale whose decimal separator is a comma, paying the check still opens the payment's code. */
    @Test
    public void paysTheOpenCheckUnderACommaDecimalLocale() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, new Intent()
                .putExtra("title", "Pay").putExtra("checkInCode", "4321").putExtra("storeCode", "101")
                .putExtra("storeName", "Main Street")).setup().get();
        TextView card = activity.findViewById(R.id.cardNumber);
        // This test waits for the card rather than the lines, and the locale changes only after
        // loading, so only the pay step runs under it.
        await(() -> card.getText().toString().contains("1111"));

        // Germany's locale writes decimals with a comma, as in 18,50. The old default is restored
        // in finally so a failed wait does not leave it set for later tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            activity.findViewById(R.id.totalButton).performClick();
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } finally {
            Locale.setDefault(before);
        }
        Intent paid = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentCodeActivity.class.getName(), paid.getComponent().getClassName());
        assertTrue(paid.getStringExtra("mobilePaymentCode").startsWith("PBM-"));
    }

    @Test
    public void aTipSetOnTheTipScreenShowsOnTheCheck() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // The controller is kept so the screen can be paused and resumed once the tip is set.
        ActivityController<CheckoutActivity> check = Robolectric.buildActivity(CheckoutActivity.class, new Intent()
                .putExtra("title", "Pay").putExtra("checkInCode", "4321").putExtra("storeCode", "101")
                .putExtra("storeName", "Main Street")).setup();
        CheckoutActivity activity = check.get();
        TextView card = activity.findViewById(R.id.cardNumber);
        await(() -> card.getText().toString().contains("1111"));

        activity.findViewById(R.id.emptyTipText).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), opened.getComponent().getClassName());
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, opened).setup().get();
        EditText amount = tip.findViewById(R.id.tip_input);
        // An empty amount must be refused with the tip_enter_amount error and leave TipActivity
        // open.
        amount.setText("");
        tip.findViewById(R.id.tip_done).performClick();
        assertEquals(tip.getString(R.string.tip_enter_amount), amount.getError().toString());
        // A value of 2.5 is accepted and TipActivity finishes.
        amount.setText("2.5");
        tip.findViewById(R.id.tip_done).performClick();
        assertTrue(tip.isFinishing());

        // Pausing and resuming brings the check back to the foreground. The tip must then read
        // $2.50, padded to two decimals.
        check.pause().resume();
        TextView shown = activity.findViewById(R.id.tipAmount);
        await(() -> shown.getText().toString().equals("$2.50"));
    }
}
