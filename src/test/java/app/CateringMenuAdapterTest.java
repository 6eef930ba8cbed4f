/*
 * Builds a CateringMenuAdapter over one category with one item, hosted by a bare activity, and
 * asks it directly for a group view and a child view. It then checks the upper-cased category name
 * and the item's price range. A click on the row must start CateringItemDetailActivity, which the
 * test builds from the recorded intent to check the item's title and price range on that page.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.Restaurant;
import o.MenuItem;
import o.MenuItemData;

/** A catering menu row shows the item's price range and opens the item's page. */
@RunWith(RobolectricTestRunner.class)
public class CateringMenuAdapterTest {

    @Test
    public void aRowShowsItsPriceRangeAndOpensTheItem() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MenuItem item = new MenuItem();
        item.setName("Sandwich Platter");
        item.setDescription("Twelve halves");
        item.setMinimumPrice(49.5);
        // With a minimum of 49.5 and a maximum of 89, the row must read "$49.50 - $89.00", each
        // price shown with two decimals.
        item.setMaximumPrice(89);
        item.setCalorieDefault("2400");
        MenuItemData category = new MenuItemData();
        category.setName("Platters");
        category.setItemList(new ArrayList<>(Collections.singletonList(item)));
        CateringMenuAdapter adapter = new CateringMenuAdapter(host, Collections.singletonList(category), 1080, 1920,
                "", new Restaurant(), false);

        FrameLayout parent = new FrameLayout(host);
        // A null convert view forces the adapter to inflate a fresh view; the category name
        // Platters must come back as PLATTERS.
        View group = adapter.getGroupView(0, true, null, parent);
        assertEquals("PLATTERS", ((TextView) group.findViewById(R.id.category_name)).getText().toString());
        View row = adapter.getChildView(0, 0, true, null, parent);
        assertEquals("$49.50 - $89.00", ((TextView) row.findViewById(R.id.price_range_text)).getText().toString());

        row.findViewById(R.id.main_layout).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // detail page from that intent itself.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CateringItemDetailActivity.class.getName(), opened.getComponent().getClassName());
        CateringItemDetailActivity page = Robolectric.buildActivity(CateringItemDetailActivity.class, opened).setup().get();
        assertEquals("Sandwich Platter", ((TextView) page.findViewById(R.id.screen_title)).getText().toString());
        // The detail page's text must repeat the same price range that the row showed.
        assertTrue(((TextView) page.findViewById(R.id.screen_text)).getText().toString().contains("$49.50 - $89.00"));
    }
}
