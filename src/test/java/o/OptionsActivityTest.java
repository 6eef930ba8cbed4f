/*
 * Opens OptionsActivity from intents whose option groups are serialized by OptionsSerializer, with
 * a StandInServer as server_url so that submitting creates a real basket. breadOptions saves the
 * productid, quantity and StoreId preferences and builds one mandatory group of exactly one
 * choice. option builds an unchecked, always-available option. The basket tests submit, wait in
 * awaitStarted for the store screen, then read the basket back from the server through
 * BasketActivityTest.call using the BasketID preference. The last test builds two identical size
 * groups and reads each option's checkbox.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/**
 * An item's option group: a required choice left out is refused, a chosen one is added to the basket,
 * which the first item opens at the store; the header's icon goes home, the basket kept; an option
 * handed in checked stands, and a default option is preselected only in a group where none was.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {
    /**
     * The application context is used for every preference store and intent in these tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static MenuOption option(long id, String name) {
        MenuOption option = new MenuOption();
        option.setId(id);
        option.setName(name);
        // checked is a string here, and availability is set to always, so each option starts
        // unticked and offered.
        option.setChecked("false");
        Availability always = new Availability();
        always.setAlways(true);
        option.setAvailability(always);
        return option;
    }

    @Test
    public void infoIconGoesHomeAndKeepsTheBasket() {
        // A basket id saved before the screen opens must still be there after the trip home.
        new PreferenceStore(app).putString("BasketID", "B7");
        // Both group extras hold empty serialized lists, so no options are drawn and only the
        // header matters.
        Intent intent = new Intent(app, OptionsActivity.class)
                .putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(new ArrayList<Choice>()))
                .putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(new ArrayList<Choice>()));
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
        activity.findViewById(R.id.info_icon).performClick();
        // Home is started by action, the package name plus .HomeActivity, not by component class.
        assertEquals(app.getPackageName() + ".HomeActivity", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
        assertEquals("B7", new PreferenceStore(app).getString("BasketID"));
    }

    /** Opens product 1001's options with one required Bread group (one choice) of the given options. */
    private OptionsActivity breadOptions(MenuOption... options) {
        // Product 1001 and quantity 1 reappear in the basket line checked by the basket tests.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("productid", "1001").putString("quantity", "1").putString("StoreId", "101").commit();
        Choice bread = new Choice();
        bread.setId(501);
        bread.setDescription("Bread");
        bread.setMandatory(true);
        // A minimum and maximum of 1 make the group a single required choice, which is what the
        // refusal text below names.
        bread.setMinSelects("1");
        bread.setMaxSelects("1");
        bread.setOptions(new ArrayList<>(Arrays.asList(options)));
        List<Choice> groups = new ArrayList<>();
        groups.add(bread);
        Intent intent = new Intent(app, OptionsActivity.class)
                .putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(groups))
                .putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(groups))
                .putExtra("MenuName", "Egg Sandwich");
        return Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
    }

    /** Runs the main loop until the screen starts another, and returns that start (null if none). */
    private static Intent awaitStarted(OptionsActivity activity) throws InterruptedException {
        // Each round idles the looper, takes the next started activity and sleeps 10 ms, for up to
        // 3000 rounds; getNextStartedActivity consumes the start, so it can be read only once.
        Intent store = null;
        for (int i = 0; i < 3000 && store == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            store = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        return store;
    }

    @Test
    public void requiredGroupThenAddsTheChosenOptionToTheBasket() throws Exception {
        OptionsActivity activity = breadOptions(option(9001, "Roll"), option(9002, "Bagel"));

        // Submitting with nothing ticked raises an alert naming the minimum and the group, and no
        // basket id is stored.
        activity.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select minimum 1 options for Bread",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", new PreferenceStore(app).getString("BasketID"));

        ExpandableListView list = activity.findViewById(R.id.options_list);
        // getChildView(0, 1, ...) builds the row for Bagel, the second option of group 0, and
        // clicking that row ticks it.
        list.getExpandableListAdapter().getChildView(0, 1, true, null, list).performClick();
        activity.findViewById(R.id.submit_button).performClick();
        Intent store = awaitStarted(activity);
        assertNotNull(store);
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        String basket = new PreferenceStore(app).getString("BasketID");
        // The basket is fetched back from the server, so the test checks what was actually sent
        // rather than what the screen shows.
        JSONArray products = BasketActivityTest.call(server, "GET", "ordering/baskets/" + basket, null)
                .getJSONArray("products");
        assertEquals(1, products.length());
        JSONObject product = products.getJSONObject(0);
        assertEquals(1001, product.getLong("productId"));
        assertEquals(9002, product.getJSONArray("choices").getJSONObject(0).getLong("optionid"));
        // The 5.25 total is computed on the server for product 1001 with Bagel; no price is set in
        // the test data.
        assertEquals(5.25, product.getDouble("totalcost"), 0.001);
    }

    /** An option that is not offered now, shown again after a choice beside it, leaves that choice standing. */
    @Test
    public void anUnavailableOptionKeepsTheChoiceBesideIt() throws Exception {
        MenuOption rye = option(9003, "Rye");
        // Rye is marked as not always available, so it is not offered now.
        rye.getAvailability().setAlways(false);
        OptionsActivity activity = breadOptions(option(9001, "Roll"), option(9002, "Bagel"), rye);

        ExpandableListView list = activity.findViewById(R.id.options_list);
        // Bagel is ticked, then Rye's row is built again as the last child, as a scroll would; the
        // basket check below shows this leaves Bagel chosen.
        list.getExpandableListAdapter().getChildView(0, 1, false, null, list).performClick();
        list.getExpandableListAdapter().getChildView(0, 2, true, null, list);
        activity.findViewById(R.id.submit_button).performClick();
        Intent store = awaitStarted(activity);
        assertNotNull(store);
        JSONArray products = BasketActivityTest.call(server, "GET", "ordering/baskets/"
                + new PreferenceStore(app).getString("BasketID"), null).getJSONArray("products");
        // The basket's only choice is Bagel, option 9002, not the unavailable Rye.
        assertEquals(9002, products.getJSONObject(0).getJSONArray("choices").getJSONObject(0).getLong("optionid"));
    }

    @Test
    public void handedInChoiceStandsAndADefaultIsPreselectedOnlyWhereNoneWasChosen() {
        List<Choice> groups = new ArrayList<>();
        // Two identical Size groups are built, each with Small as its default; afterwards, only
        // the first group has Large handed in checked.
        for (int i = 0; i < 2; i++) {
            Choice size = new Choice();
            size.setDescription("Size");
            size.setMandatory(true);
            size.setMaxSelects("1");
            size.setOptions(Arrays.asList(option(9005, "Small"), option(9006, "Large")));
            size.getOptions().get(0).setDefault(true);
            groups.add(size);
        }
        groups.get(0).getOptions().get(1).setChecked("true");
        Intent intent = new Intent(app, OptionsActivity.class)
                .putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(groups))
                .putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(groups));
        ExpandableListView list = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get()
                .findViewById(R.id.options_list);
        // Child (i / 2, i % 2) walks group 0 and then group 1, so ticks holds Small, Large of
        // group 0 followed by Small, Large of group 1.
        boolean[] ticks = new boolean[4];
        for (int i = 0; i < 4; i++) {
            ticks[i] = ((CheckBox) list.getExpandableListAdapter().getChildView(i / 2, i % 2, true, null, list)
                    .findViewById(R.id.option_checkbox)).isChecked();
        }
        // Group 0 keeps the handed-in Large and does not add its default Small; group 1 had
        // nothing checked, so its default Small is preselected.
        assertEquals("[false, true, true, false]", Arrays.toString(ticks));
    }
}
