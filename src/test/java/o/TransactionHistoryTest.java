/*
 * Signs in, opens MainActivity with the title History and watches its page counter while the
 * transactions load from a StandInServer. await idles the main looper every 10 ms until a
 * condition holds, at most 3000 times, and fails if it never does. The test checks the first page,
 * then a scroll that loads one more row, then a refresh that returns to the first page.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The drawer's transaction history (o.MainActivity): this month's transactions, then earlier ones as the list ends. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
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

    @Test
    public void historyShowsTheMonthThenPagesBackAndRefreshes() throws Exception {
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        MainActivity history = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("title", "History")).setup().get();
        RecyclerView list = history.findViewById(R.id.transaction_list);
        // page is 2 after the first load, 3 after the scroll and 2 again after the refresh, and
        // the item count follows as 2, 3 and 2.
        await(() -> list.getAdapter() != null && history.page == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        TransactionAdapter adapter = (TransactionAdapter) list.getAdapter();
        // A holder is created and bound by hand for row 1, so its text can be read without laying
        // out the list. Points and rewards appear on two lines, each with its sign and one
        // decimal.
        TransactionAdapter.Row row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("-50.0 Points\n1.0 Rewards", row.details.getText().toString());
        assertEquals("History", history.titleView.getText().toString());

        // A 50-pixel scroll reaches the end of the two rows and triggers the next page.
        list.smoothScrollBy(0, 50);
        await(() -> history.page == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        history.onRefresh();
        // The refresh counts as finished only when the page is back to 2 and the spinner has also
        // stopped.
        await(() -> history.page == 2 && !history.swipeRefresh.isRefreshing());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
