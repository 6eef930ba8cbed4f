/*
 * Tests the rewards screen end to end against a StandInServer started per test, signing in first
 * so that the screen and points() read the same account. open builds the activity and waits until
 * the adapter is set and the private userInfo field is filled. It then lays the grid out large, so
 * that price(grid, n) maps a child index straight to an adapter position. The tests redeem an
 * on-card reward, walk the shipping form's checks and pickers, reopen a reward after closing
 * either sheet, including after a scroll, and filter by search. points() reads the balance back
 * from the server, so a test can check what a redemption cost.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.Balance;
import standin.StandInServer;

/** The rewards screen: the point balance and the rewards to buy load; a reward is redeemed and its points come off (a shipped one to the address given, its state and country picked by name and sent by code). */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {
    private StandInServer server;
    /**
     * Kept so that points() queries the same signed-in account the screen uses.
     */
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

    /**
     * Idles the main looper and sleeps 10 ms per round, for at most 3000 rounds, then asserts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first point balance the account reports, or -1 when it reports none; later
     * balances are never read.
     */
    private int points() throws Exception {
        for (Balance balance : api.getAccountInformation(RuntimeEnvironment.getApplication()).getPointBalances()) {
            return balance.getBalance().intValue();
        }
        return -1;
    }

    /** Opens the screen as app.RewardYourselfActivity does and waits for the rewards, cheapest first. */
    private RecyclerView open(RewardActivity[] screen) throws Exception {
        // The activity goes back through screen[0] while the grid is the return value, which gives
        // the caller both.
        RewardActivity rewards = Robolectric.buildActivity(RewardActivity.class, new Intent().putExtra("title", "Rewards"))
                .setup().get();
        screen[0] = rewards;
        RecyclerView grid = rewards.findViewById(R.id.rewards_grid);
        await(() -> grid.getAdapter() != null && profileLoaded(rewards));
        // Measuring, then laying out 1000 by 4000, makes the grid create children from position 0
        // in adapter order, which price relies on.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        return grid;
    }

    /** The last of the screen's three loads, the user's profile, is in. */
    private static boolean profileLoaded(RewardActivity rewards) {
        // Reads the private userInfo field by reflection; a renamed or missing field surfaces as
        // an AssertionError, not as a silent false.
        try {
            java.lang.reflect.Field field = RewardActivity.class.getDeclaredField("userInfo");
            field.setAccessible(true);
            return field.get(rewards) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks a row of the state or country list, the window shown last. */
    @SuppressWarnings("unchecked")
    private static void pick(int row) {
        // Takes the root views list from WindowManagerGlobal by reflection and uses the last one,
        // the drop-down just opened; the row is passed as both position and id to the click on its
        // dropdown_list.
        java.util.List<android.view.View> windows = (java.util.List<android.view.View>) org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.callStaticMethod(org.robolectric.util.ReflectionHelpers.loadClass(
                        RewardActivityTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        ((android.widget.ListView) windows.get(windows.size() - 1).findViewById(R.id.dropdown_list)).performItemClick(null, row, row);
    }

    private static TextView price(RecyclerView grid, int position) {
        // A child index equals an adapter position only while the grid is laid out from the top,
        // as open leaves it.
        return grid.getChildAt(position).findViewById(R.id.reward_price);
    }

    @Test
    public void onCardRewardIsRedeemedAndTooDearOneIsNot() throws Exception {
        RewardActivity[] screen = new RewardActivity[1];
        RecyclerView grid = open(screen);
        // The balance of 120 and the four rewards come from the server; every later point check is
        // measured against 120.
        assertEquals("120", ((TextView) screen[0].findViewById(R.id.points_balance)).getText().toString());
        assertEquals(4, grid.getAdapter().getItemCount());

        // The travel mug costs more than the balance: its price says so and a tap opens nothing.
        assertEquals("400 Points Required", price(grid, 3).getText().toString());
        // If the latest dialog is the same before and after the tap, the tap opened nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        price(grid, 3).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());

        // The free drink (100) is loaded onto the card at once.
        price(grid, 1).performClick();
        // Confirming the on-card reward goes straight to the success screen, and 120 minus 100
        // leaves 20.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> shadowOf(screen[0]).peekNextStartedActivity() != null);
        assertEquals(RedemptionSuccessActivity.class.getName(),
                shadowOf(screen[0]).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20, points());
    }

    @Test
    public void shippedRewardNeedsTheAddressThenIsRedeemed() throws Exception {
        RewardActivity[] screen = new RewardActivity[1];
        RecyclerView grid = open(screen);
        // Card 2 is the shipped reward: confirming it opens the address form, filled from the
        // account.
        price(grid, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("Pat Lee", ((EditText) form.findViewById(R.id.input_full_name)).getText().toString());
        // The account's billing city and ZIP fill the form; its street is missing.
        assertEquals("Springfield", ((EditText) form.findViewById(R.id.input_city)).getText().toString());
        assertEquals("62701", ((EditText) form.findViewById(R.id.input_postal_code)).getText().toString());
        // Submitting with the street and country missing must raise an alert naming both, show
        // only address1's error view, and start nothing.
        form.findViewById(R.id.btn_submit).performClick();
        // Idling lets the alert posted by the submit show before its message is read.
        shadowOf(Looper.getMainLooper()).idle();
        String message = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("address1 is required\nCountry required"));
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.address1_error).getVisibility());
        assertEquals(android.view.View.GONE, form.findViewById(R.id.city_error).getVisibility());
        assertNull(shadowOf(screen[0]).peekNextStartedActivity());
        // Still 120, so the refused submit spent nothing.
        assertEquals(120, points());

        ((EditText) form.findViewById(R.id.input_address1)).setText("1 Elm Street");
        // The picker lists the US states' names (Illinois 14th) and sends the codes.
        form.findViewById(R.id.state_row).performClick();
        // Row 13 is the 14th state, Illinois, and row 0 of the country list is what gets sent as
        // US.
        pick(13);
        form.findViewById(R.id.country_row).performClick();
        pick(0);
        assertEquals("Illinois", ((TextView) form.findViewById(R.id.state_value)).getText().toString());
        // buildShippingAddress lets the request body be checked without sending it: the picked
        // names become the codes IL and US.
        org.json.JSONObject sent = new org.json.JSONObject(screen[0].buildShippingAddress().toString());
        assertEquals("IL", sent.getString("stateProvince"));
        assertEquals("US", sent.getString("country"));
        EditText email = form.findViewById(R.id.input_email);
        // The filled-in address is saved so it can be restored after the bad one is refused.
        String address = email.getText().toString();
        // Without an at sign, the alert names only the Email field.
        email.setText("pat.example.com");
        form.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Email", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        email.setText(address);
        // With the address restored the submit succeeds, and 120 minus 110 leaves 10.
        form.findViewById(R.id.btn_submit).performClick();
        await(() -> shadowOf(screen[0]).peekNextStartedActivity() != null);
        assertEquals(10, points());
    }

    @Test
    public void closingEitherSheetLetsTheRewardBeTappedAgain() throws Exception {
        RewardActivity[] screen = new RewardActivity[1];
        RecyclerView grid = open(screen);
        price(grid, 2).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        // Closing the confirmation sheet must dismiss it and leave the price clickable, so the
        // reward can be opened again.
        confirmation.findViewById(R.id.close_button).performClick();
        assertFalse(confirmation.isShowing());
        assertTrue(price(grid, 2).isClickable());

        price(grid, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // The same holds for the address form's close; neither close spends points, so the balance
        // stays 120.
        form.findViewById(R.id.address_close).performClick();
        assertFalse(form.isShowing());
        assertTrue(price(grid, 2).isClickable());
        assertEquals(120, points());
    }

    @Test
    public void closingTheSheetOfARewardScrolledIntoViewLetsItBeTappedAgain() throws Exception {
        RewardActivity[] screen = new RewardActivity[1];
        RecyclerView grid = open(screen);
        // A screen one row of cards high, scrolled down to the last row.
        int row = grid.getChildAt(0).getHeight();
        // Measures the grid at exactly 1000 wide and one card row high, so only one row is on
        // screen; scrolling by two rows then reaches the last row.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(row, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, row);
        grid.scrollBy(0, 2 * row);
        // Looked up by adapter position, because after the scroll child 0 is no longer position 0.
        TextView price = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.reward_price);
        price.performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.findViewById(R.id.close_button).performClick();
        assertFalse(confirmation.isShowing());
        // The check is on the same view that was tapped after scrolling.
        assertTrue(price.isClickable());
    }

    @Test
    public void searchFiltersTheRewardsByLabel() throws Exception {
        RewardActivity[] screen = new RewardActivity[1];
        RecyclerView grid = open(screen);
        EditText search = screen[0].findViewById(R.id.search_input);
        // An upper-case query still finds the Free drink card, so matching ignores case.
        search.setText("DRINK");
        screen[0].findViewById(R.id.search_button).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());
        // Laid out again so that the filtered list has a child to read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        assertEquals("Free drink", ((TextView) grid.getChildAt(0).findViewById(R.id.reward_title)).getText().toString());

        search.setText("scarf");
        screen[0].findViewById(R.id.search_button).performClick();
        // A query that matches nothing shows the no-results layout.
        assertEquals(android.view.View.VISIBLE, screen[0].findViewById(R.id.no_results_layout).getVisibility());
        // clear_icon empties the query; searching again restores all four rewards.
        screen[0].findViewById(R.id.clear_icon).performClick();
        screen[0].findViewById(R.id.search_button).performClick();
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
