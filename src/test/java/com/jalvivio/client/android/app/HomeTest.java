/*
 * Checks the navigation drawer of the home screen and of another screen under Robolectric. It
 * checks which titles the drawer lists for a guest and for a signed-in account, and which screen
 * each tapped row starts. It also checks how the partner sign-in row picks its service, the Pay
 * row's scan request, that Reload Gift Card gives the same intent on any screen, a repeated home
 * screen's tile, and the menu button toggling the drawer. The helpers titles, open and recharge
 * lay out the drawer so every row is a child, then find a row by the index of its title. Signed-in
 * state here is only the emailaddress preference.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen: its drawer lists the entries, and an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Signed out: no account client kept from an earlier test (Robolectric keeps static fields). */
    @Before
    public void signedOut() {
        o.DialogHelper.setActionBarVisibilityCallback = null;
    }

    @Test
    public void drawerListsTheEntriesOfTheAccountsStateOnEveryScreen() {
        // Signed out: the guest entries; Sign In opens the sign-in screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Whole-list equality: the guest rows must match drawer_guest_titles one for one, in
        // order, with nothing extra.
        assertEquals(java.util.Arrays.asList(home.getResources().getStringArray(R.array.drawer_guest_titles)), titles(home));
        assertEquals(app.LoginActivity.class.getName(), open(home, "Sign In").getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this call sees only the Support
        // Line tap and not the Sign In intent checked above.
        assertEquals(app.DialerActivity.class.getName(), open(home, "Support Line").getComponent().getClassName());
        // Signed in, on another screen: the signed-in entries; Rewards opens the rewards.
        android.preference.PreferenceManager.getDefaultSharedPreferences(home).edit().putString("emailaddress", "pat@example.com").commit();
        // Built after the email is written, so this screen's drawer is made from the signed-in
        // state; home is used only to read the expected titles array.
        NewOrderActivity other = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        assertEquals(java.util.Arrays.asList(home.getResources().getStringArray(R.array.drawer_titles)), titles(other));
        assertEquals(o.RewardActivity.class.getName(), open(other, "Rewards").getComponent().getClassName());
    }

    @Test
    public void partnerSignInPicksTheServiceByItsCode() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Another service listed ahead of the entry's own ("standin").
        android.content.res.Resources res = home.getResources();
        // SsoConfigManager.load gets a Resources over the real assets whose getStringArray puts
        // "partner" first and the real first entry second, so the row has to pick the second,
        // matched by its code, and not the first listed.
        app.SsoConfigManager.load(new android.content.res.Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public String[] getStringArray(int id) {
                // Every array asked for through this object comes back as this two-entry array,
                // not only the service list.
                return new String[]{"partner", res.getStringArray(id)[0]};
            }
        });
        // Signed out, the sign-in screen opens for the service picked, titled with its code.
        assertEquals("standin", open(home, "Partner Sign-In").getStringExtra("title"));
    }

    @Test
    public void payStartsWithTheStoresCodeScanned() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Pay has to start the scanner for a result under SCAN_REQUEST, so the scan comes back to
        // this screen's result handling.
        assertEquals(o.ScannerActivity.class.getName(), open(home, "Pay").getComponent().getClassName());
        // The scan's result goes on to the store's open check (o.BaseActivity.onActivityResult).
        assertEquals(o.BaseActivity.SCAN_REQUEST, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void reloadGiftCardOnAnotherScreenOpensTheRechargeAsFromHome() throws Exception {
        // The email goes into the application's preferences before either screen is built, so both
        // drawers hold the signed-in rows that include Reload Gift Card.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("emailaddress", "pat@example.com").commit();
        Intent fromHome = recharge(Robolectric.buildActivity(HomeActivity.class).setup().get());
        Intent fromOther = recharge(Robolectric.buildActivity(NewOrderActivity.class).setup().get());
        assertEquals(app.CardModels.class.getName(), fromOther.getComponent().getClassName());
        // Measured against home's own intent: the other screen must reach the same component with
        // the same from extra, so it opens as if from home.
        assertEquals(fromHome.getComponent(), fromOther.getComponent());
        assertEquals(fromHome.getStringExtra("from"), fromOther.getStringExtra("from"));
    }

    /** Taps the drawer's Reload Gift Card; the screen its recharge task starts. */
    private static Intent recharge(android.app.Activity screen) throws Exception {
        RecyclerView drawer = screen.findViewById(R.id.drawer_list);
        drawer.getChildAt(titles(screen).indexOf("Reload Gift Card")).findViewById(R.id.drawer_item_container).performClick();
        // Unlike open, this does not idle once: it waits through BasketActivityTest.idleUntil
        // until an intent is queued, and peek leaves that intent for the next line to take.
        o.BasketActivityTest.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The titles of the drawer's rows, the list laid out whole. */
    private static java.util.List<String> titles(android.app.Activity screen) {
        RecyclerView drawer = screen.findViewById(R.id.drawer_list);
        // Laying out in a tall 480 by 5000 box makes the RecyclerView bind every row as a child,
        // so child i is row i and indexOf on the result is a child index for open and recharge.
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 5000);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < drawer.getChildCount(); i++) {
            android.widget.TextView title = drawer.getChildAt(i).findViewById(R.id.drawer_item_title);
            // The check-in entry shows the scan button's text in place of its title.
            titles.add(title.getText().equals(screen.getString(R.string.scan_button_text)) ? "Check in" : title.getText().toString());
        }
        return titles;
    }

    /** Taps the drawer row titled so; the screen it starts. */
    private static Intent open(android.app.Activity screen, String title) {
        RecyclerView drawer = screen.findViewById(R.id.drawer_list);
        // An unknown title gives -1, and getChildAt(-1) returns null, so a missing row fails at
        // the click with a NullPointerException.
        int row = titles(screen).indexOf(title);
        drawer.getChildAt(row).findViewById(R.id.drawer_item_container).performClick();
        // Runs what the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aHomeScreenOpenedAgainStartsAnOrderFromItsOwnTile() {
        // A first home screen is built and left alive; only the second is tapped, and its own
        // first tile must still start NewOrderActivity.
        Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.home_list);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 5000);
        // Child 0 is the first tile once the list is laid out.
        tiles.getChildAt(0).performClick();
        assertEquals(NewOrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.menuButton.performClick();
        slide(home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.menuButton.performClick();
        slide(home);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** Lets the drawer slide: it moves on as frames are drawn. */
    private static void slide(HomeActivity home) {
        // Ten steps of 100 ms, one second in all; each draws the whole decor view into a 1x1
        // bitmap, which drives frames without a real display.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            home.getWindow().getDecorView().draw(new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }
}
