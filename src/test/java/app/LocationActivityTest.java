/*
 * Drives the store finder screen under Robolectric against a server started before each test,
 * whose URL is committed to the default shared preferences as server_url before any activity is
 * built. Each test builds LocationActivity, acts on its views (the search field, list rows and
 * buttons) and checks the rows shown or the intents started. Loads finish in the background, so
 * the tests poll with BasketActivityTest.idleUntil. Location tests set the device position with
 * BasketActivityTest.placeDeviceAt and grant or deny permissions through the application's shadow.
 * After each test the server is stopped and DialogHelper.setActionBarVisibilityCallback is
 * cleared.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import o.BasketActivityTest;
import o.DialogHelper;
import standin.StandInServer;

/**
 * The store finder: a ZIP code search lists the stores there, and a store opens its details; opened
 * to start an order, the details' Order here opens the store's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    /**
     * Robolectric's application, used by every test for preference writes, permission grants and
     * the intents that build activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // commit() writes synchronously, so the URL is stored before the test's setup() builds the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        // The account client is a static of the app's helper: the next test starts signed out.
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @Test
    public void searchesByZipCodeAndOpensAStore() throws Exception {
        final LocationActivity activity = Robolectric.buildActivity(LocationActivity.class,
                new Intent(app, LocationActivity.class).putExtra("from", "locations")).setup().get();
        // The same field takes a ZIP code here and a state code in the state search test.
        EditText zip = activity.findViewById(R.id.POSTAL_CODE_INPUT);

        // An empty code gets the code's own message and searches nothing.
        zip.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getLatestAlertDialog returns the last dialog shown, and its text is read from
        // android.R.id.message, the platform dialog's message view.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Zip/Postal code cannot be empty",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        // The wait below only asks for more than zero rows, and the assertion after it then
        // requires exactly one store for 62704.
        zip.setText("62704");
        zip.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView list = activity.findViewById(R.id.STORE_LIST);
        BasketActivityTest.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView attaches no view holders until it is measured and laid out; without these
        // calls findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Lakeside", ((TextView) row.findViewById(R.id.row_title)).getText().toString());

        row.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next activity started.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreMapActivity.class.getName(), opened.getComponent().getClassName());
        // The distance is from the device (no position here), not from the store itself.
        assertEquals(false, opened.hasExtra("last_location_lat"));
        // The details screen is built from the captured intent, so it gets the store exactly as
        // the list row passed it.
        StoreMapActivity details = Robolectric.buildActivity(StoreMapActivity.class, opened).setup().get();
        assertTrue(((TextView) details.findViewById(R.id.store_address)).getText().toString().contains("62704"));

        details.findViewById(R.id.order_here_button).performClick();
        // A one-element array lets the lambda keep the intent, because a lambda can only capture
        // effectively final locals. Each poll takes the next started intent, and one without a
        // component is consumed and passed over, so the wait ends only on an intent that names a
        // class.
        final Intent[] menu = new Intent[1];
        BasketActivityTest.idleUntil(() -> (menu[0] = shadowOf(details).getNextStartedActivity()) != null
                && menu[0].getComponent() != null);
        assertEquals(o.StoreActivity.class.getName(), menu[0].getComponent().getClassName());
        // The menu must be opened for store 102, while the details screen still holds the Lakeside
        // store.
        assertEquals("102", menu[0].getStringExtra("storeId"));
        assertEquals("Lakeside", details.getStore().getName());
    }

    @Test
    public void withLocationAStateSearchListsTheStatesStores() throws Exception {
        // allStores is a static that can outlive a screen; clearing it makes this test load the
        // store group again, and the wait below requires it to be set once more.
        LocationActivity.allStores = null; // the store group of an earlier screen
        // The position is placed before the activity is built here, whereas the next test places
        // the same position only after setup.
        o.BasketActivityTest.placeDeviceAt(39.80, -89.64);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        EditText state = activity.findViewById(R.id.POSTAL_CODE_INPUT);
        state.setText("IL");
        state.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.STORE_LIST);
        // The store group (no state code kept: every store) filters the state's stores: both stay.
        BasketActivityTest.idleUntil(() -> list.getAdapter().getItemCount() >= 2 && LocationActivity.allStores != null);
        // A TreeSet sorts the titles and drops duplicates, so the check does not depend on row
        // order.
        java.util.Set<String> names = new java.util.TreeSet<>();
        list.measure(0, 0);
        // The 2000-pixel height lets both rows be laid out, because getChildCount only counts rows
        // attached as children.
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.row_title)).getText().toString());
        assertEquals("[Lakeside, Market Street]", names.toString());
    }

    @Test
    public void aFixArrivingAfterTheScreenOpensListsTheStoresNearIt() throws Exception {
        // GPS is enabled and both permissions are granted, but no position exists until after
        // setup, so the list can only fill from a fix that arrives later.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.STORE_LIST);
        BasketActivityTest.placeDeviceAt(39.80, -89.64);
        BasketActivityTest.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("Market Street", ((TextView) list.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
    }

    @Test
    public void withApproximateLocationOnlyItOpensAndAsksForThePreciseOne() throws Exception {
        // Coarse location is granted and fine location is denied explicitly.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // A device refuses GPS updates without the precise permission (SecurityException).
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // No GPS listener may be registered, and the last permission request must ask for the fine
        // permission alone.
        assertTrue(shadowOf(manager).getLocationUpdateListeners(android.location.LocationManager.GPS_PROVIDER).isEmpty());
        assertEquals("[" + android.Manifest.permission.ACCESS_FINE_LOCATION + "]",
                java.util.Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void signedOutSignInOpensLoginAndSignedInItSignsInOnTheService() throws Exception {
        // Cleared here as well, so the account buttons start from the signed-out state.
        DialogHelper.setActionBarVisibilityCallback = null;
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // Signed out, the account button and the sign-in button each start LoginActivity.
        activity.findViewById(R.id.ACCOUNT_BUTTON).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.SIGN_IN_BUTTON).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((o.AccountApi) DialogHelper.MediaSessionCompat$Token(app)).signIn(app, "pat@example.com", new o.LoginMethod("secret1"));
        // After the account client from DialogHelper.MediaSessionCompat$Token has signed in, the
        // same sign-in button starts SsoActivity instead.
        activity.findViewById(R.id.SIGN_IN_BUTTON).performClick();
        Intent sso = shadowOf(activity).getNextStartedActivity();
        assertEquals(SsoActivity.class.getName(), sso.getComponent().getClassName());
        SsoActivity screen = Robolectric.buildActivity(SsoActivity.class, sso).setup().get();
        // The test waits until the SSO screen is finishing, then reads the url extra of the
        // activity that screen started.
        BasketActivityTest.idleUntil(screen::isFinishing);
        String page = shadowOf(screen).getNextStartedActivity().getStringExtra("url");
        // The page must lie under the server's /loyalty/ssopage path with a grant parameter; the
        // page is passed as the assertion message, so a failure shows the URL.
        assertTrue(page, page.startsWith(server.url() + "/loyalty/ssopage?grant="));
        // Fetching the page checks that the grant carries the signed-in username;
        // try-with-resources closes the stream even when the assertion fails.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("\"username\":\"pat@example.com\""));
        }
    }
}
