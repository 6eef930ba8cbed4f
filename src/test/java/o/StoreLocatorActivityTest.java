/*
 * Builds StoreLocatorActivity with stores that Gson parses into a FindStoresResponse and that are
 * passed as the storeData extra. The test types into the search box and taps the only remaining
 * row. The second test starts the activity without the extra and expects the empty text to be
 * shown instead of the list.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pump store list: typing narrows the stores by name, a tap saves the store and goes back. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorActivityTest {

    @Test
    public void filterThenPickSavesTheStore() {
        // The two stores are Market Street (101, MKT) and Lakeside (102, LKS). Only "Lakeside"
        // contains "lake" when case is ignored, so the filter should leave it alone at row 0.
        FindStoresResponse reply = new Gson().fromJson("{\"Error\":{\"ID\":0},\"Stores\":["
                + "{\"storeID\":101,\"storeCode\":\"MKT\",\"storeName\":\"Market Street\",\"street\":\"12 Market Street\","
                + "\"city\":\"Springfield\",\"state\":\"IL\",\"latitude\":39.8,\"longitude\":-89.6},"
                + "{\"storeID\":102,\"storeCode\":\"LKS\",\"storeName\":\"Lakeside\",\"street\":\"400 Lake Drive\","
                + "\"city\":\"Springfield\",\"state\":\"IL\",\"latitude\":39.7,\"longitude\":-89.7}]}", FindStoresResponse.class);
        // The stores are wrapped in an ArrayList so the extra can go in through the Serializable
        // overload of putExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreLocatorActivity.class)
                .putExtra("storeData", new ArrayList<>(reply.getStores()));
        StoreLocatorActivity activity = Robolectric.buildActivity(StoreLocatorActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ((EditText) activity.findViewById(R.id.search_input)).setText("lake");
        // The main looper is run so the typed filter takes effect. The list is then measured and
        // laid out, because without a layout it has no child rows to read.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Lakeside", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.store_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.store_container).performClick();
        // The tap stores the code, the id as a string, and street, city and state joined by ", ",
        // and then finishes the activity.
        PreferenceStore prefs = new PreferenceStore(activity);
        assertEquals("LKS", prefs.getString("storecode"));
        assertEquals("102", prefs.getString("storeid"));
        assertEquals("400 Lake Drive, Springfield, IL", prefs.getString("storeAddress"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoresItShowsTheEmptyText() {
        StoreLocatorActivity activity = Robolectric.buildActivity(StoreLocatorActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }
}
