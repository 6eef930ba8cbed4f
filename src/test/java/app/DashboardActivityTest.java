/*
 * Checks the dashboard: the pager's page count, the intents its buttons start, and the card page
 * at the end of the pager. Two tests start a server in a try/finally so it is stopped even when an
 * assertion fails. One of them signs the account in and deletes its identity before building the
 * dashboard, then expects the dashboard to sign in again with the card number kept on the device.
 * The other places the device at a fixed location and expects the store locator intent to carry
 * the nearby stores, with Market Street first.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard: its pager pages the images and then the card page, and its buttons open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void pagerShowsTheImagesAndButtonsOpenTheirScreens() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Idling lets pending main-thread work run, so that the pager's adapter is set before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        // The adapter's count must equal the number of entries in the pagerImages array.
        assertEquals(dashboard.getResources().obtainTypedArray(R.array.pagerImages).length(), pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.offersButton).getVisibility());

        dashboard.findViewById(R.id.dashboard_menu_button).performClick();
        // getNextStartedActivity pops each recorded intent, so every click that follows is checked
        // against its own intent.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        dashboard.findViewById(R.id.locationsButton).performClick();
        assertEquals(o.StoreLocatorActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.offersButton).performClick();
        assertEquals(o.MessageListActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagerEndsWithTheCardPage() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        // Moving to the last page and idling lets the fragment transactions run, so the
        // CardFragment is attached.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // If no CardFragment is found, the orElse gives null and isVisible throws, which fails the
        // test.
        o.CardFragment card = (o.CardFragment) dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof o.CardFragment).findFirst().orElse(null);
        org.junit.Assert.assertTrue(card.isVisible());
    }

    @Test
    public void signedOutItSignsInWithTheCardKeptOnTheDevice() throws Exception {
        standin.StandInServer server = standin.StandInServer.start(0);
        try {
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
            o.DialogHelper.setActionBarVisibilityCallback = null;
            o.AccountApi api = (o.AccountApi) o.DialogHelper.MediaSessionCompat$Token(app);
            api.signIn(app, "pat@example.com", new o.LoginMethod("secret1"));
            // After a sign-in, deleteIdentity signs the account out; the card number is then
            // expected to stay on the device.
            api.deleteIdentity(app);
            Robolectric.buildActivity(DashboardActivity.class).setup();
            // Building the dashboard must sign the account back in on its own; the wait lasts
            // until isSignedIn is true, and the card number must be the one the account had.
            o.BasketActivityTest.idleUntil(api::isSignedIn);
            assertEquals("6001000000000001", api.getCardNumber());
        } finally {
            server.stop();
            o.DialogHelper.setActionBarVisibilityCallback = null;
        }
    }

    @Test
    public void locationsHandsTheStoreLocatorThePumpStoresNearTheDevice() throws Exception {
        standin.StandInServer server = standin.StandInServer.start(0);
        try {
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
            // The device location is set before the dashboard is built, so the store search that
            // Locations starts uses these coordinates.
            o.BasketActivityTest.placeDeviceAt(39.80, -89.64);
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.findViewById(R.id.locationsButton).performClick();
            Intent[] next = new Intent[1];
            // Other activities may be started first, so each popped intent is stored in the
            // one-element array (a lambda cannot assign a local) until one names
            // StoreLocatorActivity.
            o.BasketActivityTest.idleUntil(() -> (next[0] = shadowOf(dashboard).getNextStartedActivity()) != null
                    && o.StoreLocatorActivity.class.getName().equals(next[0].getComponent().getClassName()));
            // storeData carries the stores as a serialized list, and the first of them must be
            // Market Street.
            java.util.List<?> stores = (java.util.List<?>) next[0].getSerializableExtra("storeData");
            assertEquals("Market Street", ((o.Store) stores.get(0)).getStoreName());
        } finally {
            server.stop();
        }
    }
}
