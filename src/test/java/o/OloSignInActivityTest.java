package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Sign-in with an existing card: the saved card and the account's reward balances show. */
@RunWith(RobolectricTestRunner.class)
public class OloSignInActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        // The account API comes from DialogHelper.MediaSessionCompat$Token cast to AccountApi;
        // signing in here, before any screen is built, makes each test's screen open signed in.
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Pumps the main looper in 10 ms steps for at most 3000 rounds, about 30 seconds, and fails if
     * the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theSavedCardAndTheRewardBalancesShow() throws Exception {
        OloSignInActivity activity = Robolectric.buildActivity(OloSignInActivity.class).setup().get();
        // The card number is checked right after setup, without waiting, while the balances below
        // are awaited.
        assertEquals("6001000000000001", ((TextView) activity.findViewById(R.id.card_number_text)).getText().toString());
        ExpandableListView list = activity.findViewById(R.id.list_view);
        // Any group at all in the expandable list counts as the balances having loaded.
        await(() -> list.getExpandableListAdapter().getGroupCount() > 0);
    }

    @Test
    public void tappingAnotherSavedCardSignsInWithIt() throws Exception {
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        app.LoyaltyAccount other = new app.LoyaltyAccount();
        other.setUsername("bo@example.com");
        java.util.ArrayList<String> values = new java.util.ArrayList<>();
        values.add("password=secret99");
        // register takes an activity, so a LoginActivity is built just to pass in; the password is
        // handed over as a name=value string in the values list.
        app.LoginActivity seed = Robolectric.buildActivity(app.LoginActivity.class).setup().get();
        api.register(seed, new app.AccountFields(), other, values);
        // Signing pat in again after registering makes pat's card the one shown first, as the next
        // assertion expects.
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));

        OloSignInActivity activity = Robolectric.buildActivity(OloSignInActivity.class).setup().get();
        TextView card = activity.findViewById(R.id.card_number_text);
        assertEquals("6001000000000001", card.getText().toString());
        androidx.recyclerview.widget.RecyclerView pager = activity.findViewById(R.id.card_pager);
        // Width is exactly 480 and height at most 400, so the pager lays out its cards and has a
        // child under the touch point.
        pager.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.AT_MOST));
        pager.layout(0, 0, 480, pager.getMeasuredHeight());
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at (10, 10), 50 ms apart, tap whichever card sits at the pager's
        // top-left.
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // The new card shares the 6001 prefix but differs from pat's number, so this wait only
        // ends once the shown card has switched.
        await(() -> card.getText().toString().startsWith("6001") && !"6001000000000001".equals(card.getText().toString()));
        // The account is signed in with the card chosen, and stays so.
        await(() -> card.getText().toString().equals(api.getCardNumber()));
        // The screen must not be finishing after the switch; it stays open on the new card.
        await(() -> !activity.isFinishing());
        assertTrue(api.isSignedIn());
    }
}
