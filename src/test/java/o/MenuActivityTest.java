/*
 * Checks MenuActivity, which shows one MenuData level passed as the hierarchy extra. The first
 * test builds a two-level tree and taps rows with real touch events, to see which screen each row
 * type starts and with which extras. The second test first runs the store finder's Order here
 * against a StandInServer, so the store's channels are recorded, then works the order service list
 * above the menu. clearChannels empties NewOrderActivity.storeChannels after each test, so
 * channels recorded by one test do not reach the next.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

/** One menu level: its children are listed; a group opens the next level, a category its own screen; the store's order service types above them. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Builds a menu node whose group name and name are both the given text; the type string, group
     * or category in these tests, decides what a tap on the row opens.
     */
    private static MenuData level(String name, String type) {
        MenuData data = new MenuData();
        data.setGroupName(name);
        data.setName(name);
        data.setType(type);
        return data;
    }

    /**
     * Taps the row at the given position with a down and an up event one pixel inside its top-left
     * corner, then returns the activity that tap started, or null if it started none.
     */
    private static Intent tap(MenuActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.menu_list);
        // A RecyclerView creates no child rows until it is measured and laid out, so this must run
        // before getChildAt can find the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getChildAt indexes the laid-out children, which match adapter positions here only
        // because the list has just been laid out unscrolled from the top.
        View row = list.getChildAt(position);
        float x = row.getLeft() + 1;
        float y = row.getTop() + 1;
        // Both events share one down time and the up follows 10 ms later, so the pair is read as a
        // short tap rather than a long press.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void groupOpensNextLevelAndCategoryOpensItsScreen() {
        MenuData drinks = level("Drinks", "group");
        drinks.setContentList(new ArrayList<>(List.of(level("Cold drinks", "category"))));
        MenuData burgers = level("Burgers", "category");
        MenuData menu = level("Lunch", "group");
        menu.setContentList(new ArrayList<>(List.of(drinks, burgers)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .putExtra("hierarchy", menu).putExtra("storeId", "23").putExtra("baseImageUrl", "");
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();

        assertEquals("Lunch", ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.menu_list);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is the Drinks group: it opens another MenuActivity with Drinks as the new
        // hierarchy and an activityCount of 1.
        Intent next = tap(activity, 0);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Drinks", ((MenuData) next.getSerializableExtra("hierarchy")).getGroupName());
        assertEquals(1, next.getIntExtra("activityCount", 0));

        // Row 1 is the Burgers category: it opens CategoryActivity with a Category built from that
        // node, and with the parent level's name, Lunch, as categoryGroupName.
        Intent category = tap(activity, 1);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        Category opened = (Category) category.getSerializableExtra("category");
        assertNotNull(opened);
        assertEquals("Burgers", opened.getName());
        assertEquals("Lunch", category.getStringExtra("categoryGroupName"));
    }

    @After
    public void clearChannels() {
        NewOrderActivity.storeChannels.clear();
    }

    @Test
    public void serviceTypesOpenCateringOrSwitchAndReloadTheMenu() throws Exception {
        // The store finder's store: its Order here keeps the store's channels (the stand-in's
        // Market Street has Takeout and Catering) and the selected store.
        standin.StandInServer server = standin.StandInServer.start(0);
        // The server is stopped in finally, so it goes down even if the wait fails; everything
        // after this relies only on what Order here stored before that point.
        try {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("server_url", server.url()).commit();
            app.Store market = new app.Store();
            market.setName("Market Street");
            market.setExternalStoreNumber("101");
            app.StoreMapActivity details = Robolectric.buildActivity(app.StoreMapActivity.class, new Intent(RuntimeEnvironment
                    .getApplication(), app.StoreMapActivity.class).putExtra("store", market).putExtra("from", "locations")).setup().get();
            details.findViewById(R.id.order_here_button).performClick();
            // Runs the main loop until the details screen has started another activity, which
            // marks Order here as done; peek leaves that start in place rather than consuming it.
            BasketActivityTest.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        } finally {
            server.stop();
        }
        // This MenuActivity gets only the hierarchy extra; its service list comes from what Order
        // here stored, not from the intent.
        MenuData menu = level("Lunch", "group");
        menu.setContentList(new ArrayList<>(List.of(level("Burgers", "category"))));
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MenuActivity.class).putExtra("hierarchy", menu)).setup().get();

        RecyclerView services = activity.findViewById(R.id.order_service_list);
        // An UNSPECIFIED measure spec has the value 0, so measure(0, 0) lets the list take the
        // size its rows want before layout creates them.
        services.measure(0, 0);
        services.layout(0, 0, 1080, 400);
        assertEquals(2, services.getChildCount());
        assertEquals("Catering", ((TextView) services.getChildAt(1).findViewById(R.id.service_name)).getText().toString());
        // Clicking Catering does not switch the service type; it starts CateringDetailsActivity.
        services.getChildAt(1).findViewById(R.id.item_layout).performClick();
        assertEquals(app.CateringDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The current adapter is kept so the test can show below that switching the type installs
        // a new adapter instead of updating this one.
        RecyclerView.Adapter<?> shown = ((RecyclerView) activity.findViewById(R.id.menu_list)).getAdapter();
        // Takeout, at position 0, is saved as selected_order_service_type, and the menu list
        // receives a fresh adapter, which is how the reload is detected.
        services.getChildAt(0).findViewById(R.id.item_layout).performClick();
        assertEquals("Takeout", new PreferenceStore(activity).getString("selected_order_service_type"));
        assertNotSame(shown, ((RecyclerView) activity.findViewById(R.id.menu_list)).getAdapter());
    }
}
