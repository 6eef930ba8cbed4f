/*
 * Tests the card screen, class subtract, against a StandInServer. It covers the signed-in card's
 * number and code image, the activities its buttons start, the store list handed to
 * StoreLocatorActivity for a simulated device position, a cancelled scan, and the empty state with
 * no account. Setup points server_url at the server and resets two DialogHelper statics, so each
 * test starts without values left by earlier ones.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The card screen (o.subtract): the signed-in card's number and its QR code; its tabs open their screens (Locations with the stores near the device). */
@RunWith(RobolectricTestRunner.class)
public class CardScreenTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        // The account client and the last screen shown are statics of the app's helper: earlier tests leave them set.
        DialogHelper.setActionBarVisibilityCallback = null;
        DialogHelper.MediaDescriptionCompat = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheCardAndItsCode() throws Exception {
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        // The expected number comes from the signed-in token, so the title is compared with what
        // the server returned rather than a fixed string.
        String number = ((Token) api.getTokenInfo()).getPrintedCardNumber();

        // No other screen visited yet: the home button goes to the dashboard.
        subtract card = Robolectric.buildActivity(subtract.class).setup().get();
        assertEquals(number, ((TextView) card.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.code_image).getVisibility());
        card.findViewById(R.id.locations_button).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the following clicks
        // are checked one at a time.
        assertEquals(StoreLocatorActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // Sign-in is on (login_enabled): its button opens the sign-in page.
        card.findViewById(R.id.login_button).performClick();
        assertEquals(app.SsoActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        card.findViewById(R.id.dashboard_button).performClick();
        assertEquals(app.DashboardActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationsHandsTheStoreLocatorThePumpStoresNearTheDevice() throws Exception {
        // The GPS fix is placed before the screen is built, so a position is already available
        // when Locations is clicked.
        BasketActivityTest.placeDeviceAt(39.80, -89.64);
        subtract card = Robolectric.buildActivity(subtract.class).setup().get();
        card.findViewById(R.id.locations_button).performClick();
        android.content.Intent[] next = new android.content.Intent[1];
        // The array cell lets the lambda keep the intent it removed. Since every poll removes one,
        // intents for other activities are skipped until StoreLocatorActivity's appears.
        BasketActivityTest.idleUntil(() -> (next[0] = shadowOf(card).getNextStartedActivity()) != null
                && StoreLocatorActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // storeData must be a serializable List whose first Store is Market Street.
        assertEquals("Market Street", ((Store) ((java.util.List<?>) next[0].getSerializableExtra("storeData")).get(0)).getStoreName());
    }

    @Test
    public void backingOutOfTheScanLeavesTheCardShown() {
        subtract card = Robolectric.buildActivity(subtract.class, new android.content.Intent().putExtra("unenroll", true))
                .setup().get();
        card.findViewById(R.id.scan_button).performClick();
        android.content.Intent scan = shadowOf(card).getNextStartedActivity();
        assertEquals("fromBarCode", scan.getStringExtra("iFrame"));
        // The scan screen's back key finishes it with no result data.
        shadowOf(card).receiveResult(scan, android.app.Activity.RESULT_CANCELED, null);
        // After a cancelled result with no data, the scan button must still be visible.
        assertEquals(View.VISIBLE, card.findViewById(R.id.scan_button).getVisibility());
    }

    @Test
    public void withNoAccountItShowsNoCode() {
        DialogHelper.setActionBarVisibilityCallback = null;
        subtract card = Robolectric.buildActivity(subtract.class).setup().get();
        assertEquals("", ((TextView) card.findViewById(R.id.title_text)).getText().toString());
        // With no account the image still holds a BitmapDrawable, but one with no bitmap. The cast
        // fails if any other drawable is set.
        assertEquals(null, ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) card.findViewById(R.id.code_image)).getDrawable()).getBitmap());
    }
}
