/*
 * Checks the card screen against a server that is started before each test, with one account
 * signed in through AccountApi. Each test builds CardModels, polls with await until a list's
 * adapter holds the expected number of rows, then taps a row or button. It then checks the
 * account's saved cards, the latest toast, the next started activity or a row's text. The row
 * helper forces a layout pass before every lookup, because a RecyclerView that has never been laid
 * out has no view holders to return.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import o.AccountApi;
import o.DialogHelper;
import o.LoginMethod;
import o.SplashActivity;
import standin.StandInServer;

/** Change card makes the picked saved card the default and closes; the gift cards show their balances, a wrong number is refused, a reload adds to the balance. */
@RunWith(RobolectricTestRunner.class)
public class CardModelsTest {
    /**
     * Started in signIn and stopped in stopServer, so every test talks to a server of its own.
     */
    private StandInServer server;
    /**
     * The AccountApi that DialogHelper.MediaSessionCompat$Token returns; the first test reads the
     * saved cards back through it after the screen closes.
     */
    private AccountApi account;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start(0);
        // commit writes synchronously, so the activities built later in the test already read this
        // server's url.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        // Nulled before the lookup below and again in stopServer, so a value left by an earlier
        // test cannot reach this one.
        DialogHelper.setActionBarVisibilityCallback = null;
        account = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        account.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    /**
     * Polls at most 500 times, each time running the main looper's pending work and then sleeping
     * 10 ms, which is roughly 5 s in all. Idling the looper is what lets callbacks posted to the
     * main thread run. The final assertTrue fails the test if the condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static TextView row(RecyclerView list, int position, int id) {
        // Without a measure and layout to a fixed 480 by 800 area,
        // findViewHolderForAdapterPosition returns null and the chained call throws; a position
        // beyond what fits in 800 px would also have no holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void changeCardMakesThePickedCardTheDefault() throws Exception {
        // The from extra is set to PBM; in that mode a tap on a saved card makes it the default
        // and finishes the screen.
        CardModels screen = Robolectric.buildActivity(CardModels.class, new Intent().putExtra("from", "PBM")).setup().get();
        RecyclerView cards = screen.findViewById(R.id.saved_card_list);
        // Two saved cards are expected; the tap goes to the row view that holds the title of the
        // second one, at position 1.
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        ((android.view.View) row(cards, 1, R.id.payment_row_title).getParent()).performClick();
        await(screen::isFinishing);
        // Once the screen is finishing, the cards are read back from the account, and the one
        // flagged as the pay-by-mobile default must end in 4444.
        assertEquals("4444", account.getSavedCardDetails(screen).stream().filter(c -> c.getPayByMobileDefault())
                .findFirst().get().getLastFour());
    }

    @Test
    public void giftCardBalanceShowsAndAReloadAddsToIt() throws Exception {
        CardModels screen = Robolectric.buildActivity(CardModels.class).setup().get();
        RecyclerView gifts = screen.findViewById(R.id.gift_card_list);
        await(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 1);
        // The single gift card row shows its balance, which must contain 25.00.
        assertTrue(row(gifts, 0, R.id.payment_row_title).getText().toString().contains("25.00"));

        ((EditText) screen.findViewById(R.id.gift_card_number)).setText("1234");
        screen.findViewById(R.id.add_gift_card).performClick();
        // The number 1234 matches no gift card, so the add is refused with this exact toast text.
        await(() -> "No gift card with this number".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.reload_amount)).setText("20");
        screen.findViewById(R.id.reload_button).performClick();
        // A reload first starts SplashActivity; the balance then rises to 45.00, which is 25.00
        // plus the 20 entered.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        await(() -> row(gifts, 0, R.id.payment_row_title).getText().toString().contains("45.00"));
    }

    @Test
    public void aGiftCardRowTappedTwiceQuicklyKeepsTheScreen() throws Exception {
        CardModels screen = Robolectric.buildActivity(CardModels.class).setup().get();
        RecyclerView gifts = screen.findViewById(R.id.gift_card_list);
        await(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 1);
        android.view.View giftRow = (android.view.View) row(gifts, 0, R.id.payment_row_title).getParent();
        // The second tap comes before the list has laid out again after the first.
        giftRow.performClick();
        giftRow.performClick();
        // The looper is idled only after both clicks, so both taps are handled against the same
        // layout; the row must still be there afterwards, still showing 25.00.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(gifts, 0, R.id.payment_row_title).getText().toString().contains("25.00"));
    }
}
