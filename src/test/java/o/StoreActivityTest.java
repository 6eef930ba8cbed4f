/*
 * Tests the store menu against a StandInServer whose url is written to the server_url preference
 * before each test; the server is stopped after each test. The first test opens StoreActivity for
 * store 102 and waits for its tile list. It then clicks tiles, reads the Intent each click starts,
 * builds the CategoryActivity or ComboActivity named in that Intent and picks the first product.
 * The second test puts a combo's modifiers from the server into PreferenceStore and fills
 * ComboSelection's static selection list. It then submits the options sheet and reads the basket
 * back from the server.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The store's menu from the stand-in: a group tile opens its next level, a category its products, and
 * a product its item screen with its modifiers (a combo its slots).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // commit writes synchronously, so the url is stored before any activity in the test is
        // built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Robolectric lays nothing out by itself, so the RecyclerView is measured and laid out at 1080
     * by 1920 before the holder is looked up. Without that layout,
     * findViewHolderForAdapterPosition returns null for rows that were never bound.
     */
    private static View tile(StoreActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.category_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemlinearlayout);
    }

    /**
     * performItemClick gets a null view and uses the position as the id as well. The next screen
     * may start only after more work, so the helper waits through BasketActivityTest.idleUntil
     * until the category records a started activity. The one-element array lets the lambda store
     * the Intent, because a lambda can capture only effectively final locals.
     */
    private static Intent pick(CategoryActivity category, int position) throws Exception {
        ListView products = category.findViewById(R.id.product_list);
        products.performItemClick(null, position, position);
        final Intent[] item = new Intent[1];
        BasketActivityTest.idleUntil(() -> (item[0] = shadowOf(category).getNextStartedActivity()) != null);
        return item[0];
    }

    @Test
    public void browsesTheMenuToAnItemAndACombo() throws Exception {
        // The storeId extra "102" selects the menu, and the test expects three top-level tiles
        // from it.
        Intent start = new Intent(app, StoreActivity.class).putExtra("storeId", "102");
        final StoreActivity activity = Robolectric.buildActivity(StoreActivity.class, start).setup().get();
        final RecyclerView list = activity.findViewById(R.id.category_list);
        // The adapter only appears once the menu has been loaded, so a non-null adapter marks the
        // load as finished.
        BasketActivityTest.idleUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());

        // Tile 1 is a group. Its click starts MenuActivity with the group as a serialized MenuData
        // under "hierarchy", and that group holds two entries.
        tile(activity, 1).performClick();
        Intent drinks = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), drinks.getComponent().getClassName());
        MenuData group = (MenuData) drinks.getSerializableExtra("hierarchy");
        assertEquals("Drinks", group.getGroupName());
        assertEquals(2, group.getContentList().size());

        // Tile 0 is a category, so its click starts CategoryActivity. That Intent is reused to
        // build the activity, and its first product leads to ItemActivity with the price as the
        // string "4.50".
        tile(activity, 0).performClick();
        Intent breakfast = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), breakfast.getComponent().getClassName());
        Intent item = pick(Robolectric.buildActivity(CategoryActivity.class, breakfast).setup().get(), 0);
        assertEquals(ItemActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("4.50", item.getStringExtra("itemprice"));
        // The picked product is also kept as JSON under SelectedItem in PreferenceStore, and id
        // 1001 confirms it is the first product of that category.
        assertEquals(1001, new org.json.JSONObject(new PreferenceStore(app).getString("SelectedItem")).getInt("id"));

        // Tile 2 lists combos. Its first product opens ComboActivity, whose slot list has one row
        // per slot, two here.
        tile(activity, 2).performClick();
        Intent combos = shadowOf(activity).getNextStartedActivity();
        Intent combo = pick(Robolectric.buildActivity(CategoryActivity.class, combos).setup().get(), 0);
        assertEquals(ComboActivity.class.getName(), combo.getComponent().getClassName());
        ListView slots = Robolectric.buildActivity(ComboActivity.class, combo).setup().get().findViewById(R.id.slot_list);
        assertEquals(2, slots.getAdapter().getCount());
    }

    @Test
    public void theCombosSheetAddsItWithItsSlotsToTheBasket() throws Exception {
        // The combo screen's Intent carries only MenuName, so the store id and the selected
        // product are written to PreferenceStore before it is built. SelectedItem holds the
        // server's modifiers answer for product 4001.
        PreferenceStore prefs = new PreferenceStore(app);
        prefs.putString("StoreId", "102");
        prefs.putString("SelectedItem", BasketActivityTest.call(server, "GET", "ordering/products/4001/modifiers", null).toString());
        final ComboActivity combo = Robolectric.buildActivity(ComboActivity.class,
                new Intent(app, ComboActivity.class).putExtra("MenuName", "Breakfast Combo")).setup().get();
        // ComboSelection.selectedItems is static, so items 1001 and 2002 are added to it after the
        // activity is built and before the options button is pressed.
        for (String item : new String[]{"1001", "2002"}) {
            ComboSelection selection = new ComboSelection();
            selection.setItemId(item);
            ComboSelection.selectedItems.add(selection);
        }
        combo.findViewById(R.id.item_options_button).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The combo's option group (Sides) opens on the sheet, and its first row is checked there.
        final android.widget.ExpandableListView options = sheet.findViewById(R.id.options_list);
        // The wait for label_text covers the time until the expanded group's rows are created;
        // only then can the first row be clicked.
        options.expandGroup(0);
        BasketActivityTest.idleUntil(() -> options.findViewById(R.id.label_text) != null);
        ((View) options.findViewById(R.id.label_text).getParent()).performClick();
        ((android.widget.EditText) sheet.findViewById(R.id.instructions_input)).setText("no onions");
        // After submitting, the screen moves on to StoreActivity, so a started Intent marks the
        // end of the add.
        sheet.findViewById(R.id.submit_button).performClick();
        final Intent[] store = new Intent[1];
        BasketActivityTest.idleUntil(() -> (store[0] = shadowOf(combo).getNextStartedActivity()) != null);
        assertEquals(StoreActivity.class.getName(), store[0].getComponent().getClassName());
        // The basket id the app saved under BasketID is used to fetch the basket from the server.
        // Its first line must be product 4001 with a total of 7.55 and the typed instructions.
        org.json.JSONObject line = BasketActivityTest.call(server, "GET", "ordering/baskets/" + prefs.getString("BasketID"), null)
                .getJSONArray("products").getJSONObject(0);
        assertEquals(4001, line.getLong("productId"));
        assertEquals(7.55, line.getDouble("totalcost"), 0.001);
        assertEquals("no onions", line.getString("specialinstructions"));
    }
}
