/*
 * Tests the screen that takes rewards off an open check, against a StandInServer started per test
 * with a signed-in account. open fetches the open check at store code 4321 for store 101 through
 * AccountApi and parses it with CheckParser. It passes the result in the Intent the way checkout
 * does. checkTotal fetches the same check again and reads totals.checkTotal, so each assertion
 * sees the server's state after the screen has finished. An amount over the balance is refused
 * with a dialog, while a valid amount or a picked list row must finish the screen and lower the
 * check total.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Rewards toward the open check: a typed amount over the balance is refused, one within it and a picked reward come off the check. */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    private StandInServer server;
    private AccountApi api;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen as the checkout does, with the open check's rewards. */
    private RewardsActivity open() throws Exception {
        // The parsed CheckDetails goes in the Intent, so the screen starts with the rewards
        // already known; the store code and store id go with it.
        CheckDetails rewards = CheckParser.parse(api.getOpenCheckWithAvailableRewardsBranded(RuntimeEnvironment.getApplication(), "4321", "101"));
        return Robolectric.buildActivity(RewardsActivity.class, new Intent().putExtra("availableRewards", rewards)
                .putExtra("checkinStoreCode", "4321").putExtra("store", "101")).setup().get();
    }

    /** The open check's total as the checkout reads it (its totals). */
    private double checkTotal() {
        // A missing check or totals object gives a NullPointerException, and a missing checkTotal
        // gives an empty string that parseDouble rejects, so either fails the test.
        return Double.parseDouble(api.getOpenCheckWithAvailableRewardsBranded(RuntimeEnvironment.getApplication(), "4321", "101")
                .optJSONObject("check").optJSONObject("totals").optString("checkTotal"));
    }

    @Test
    public void typedAmountIsCheckedAgainstTheBalanceThenApplied() throws Exception {
        RewardsActivity rewards = open();
        // This check offers three rewards.
        assertEquals(3, ((RecyclerView) rewards.findViewById(R.id.reward_list)).getAdapter().getItemCount());
        EditText amount = rewards.findViewById(R.id.amount_input);
        amount.setText("20");
        rewards.findViewById(R.id.apply_button).performClick();
        // The message is read as the first child of the OK button's parent, so this depends on the
        // dialog layout putting the text first.
        TextView message = (TextView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_button).getParent()).getChildAt(0);
        assertEquals("The amount is more than your balance.", message.getText().toString());

        amount.setText("5");
        rewards.findViewById(R.id.apply_button).performClick();
        // Applying finishes the activity after the server answers, so isFinishing is what the test
        // waits on.
        await(rewards::isFinishing);
        // A fresh read shows 5 taken off: 13.50 means a starting total of 18.50, and the next
        // test's 16.55 from the same start means its reward was worth 1.95.
        assertEquals(13.50, checkTotal(), 0.001);
    }

    @Test
    public void pickedRewardIsApplied() throws Exception {
        RewardsActivity rewards = open();
        RecyclerView list = rewards.findViewById(R.id.reward_list);
        list.measure(0, 0);
        // A 1000 by 1000 layout makes position 2's holder exist, so its radio button can pick that
        // reward.
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_radio).performClick();
        rewards.findViewById(R.id.apply_button).performClick();
        await(rewards::isFinishing);
        assertEquals(16.55, checkTotal(), 0.001);
    }
}
