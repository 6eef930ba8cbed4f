/*
 * Builds a menu item with one group-quantity group that needs a total of 2 to 3 of its single
 * item, opens the selection screen with it, and checks both outcomes of the done button. With the
 * item's quantity at 0 the screen shows an alert naming the minimum and the group, and stays open.
 * After a simulated drag on the item's quantity bar, it finishes with RESULT_OK and returns the
 * menu item under the same extra key, carrying the new quantity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import o.MenuItem;
import o.SelectionGroup;
import o.SelectionItem;

/** A selection group's quantities: too few is refused with the code's message, enough is returned. */
@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {

    @Test
    public void minimumQuantityThenReturnsTheSelection() {
        SelectionItem wings = new SelectionItem();
        wings.setId("71");
        wings.setName("Wings");
        wings.setQuantity("0");
        List<SelectionItem> items = new ArrayList<>();
        items.add(wings);
        SelectionGroup sides = new SelectionGroup();
        sides.setName("Sides");
        // The group-quantity input type makes the minimum and maximum quantity the limits that
        // count here; both selection counts are 0.
        sides.setInputType("group quantity");
        sides.setMinQuanity("2");
        sides.setMaxQuanity("3");
        sides.setMinSelections("0");
        sides.setMaxSelections("0");
        sides.setSubItems(items);
        List<SelectionGroup> groups = new ArrayList<>();
        groups.add(sides);
        MenuItem set = new MenuItem();
        set.setName("Party box");
        set.setSelectionGroups(groups);
        new o.PreferenceStore(RuntimeEnvironment.getApplication()).putString("quantity", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionActivity.class)
                .putExtra("selection_group_items", set);
        SelectionActivity activity = Robolectric.buildActivity(SelectionActivity.class, intent).setup().get();

        activity.findViewById(AppRes.id.doneButtonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text keeps the double space the screen's message produces between the
        // number and quantity.
        assertEquals("Please select minimum 2  quantity for Sides",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());

        // Wings' row (under the group's header) is a quantity bar: drag it to 2.
        ExpandableListView list = activity.findViewById(AppRes.id.groupListId);
        // Child 0 of the expandable list is the group header, so child 1 is the item's row with
        // its quantity bar.
        o.QuantitySeekBar bar = list.getChildAt(1).findViewById(R.id.progress_slider);
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        // The drag ends at two thirds of the track between the paddings. For a 300 px track with
        // 10 px left padding, x is 10 + 200 = 210. With the group's maximum of 3, that point is
        // expected to give a quantity of 2.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 2f / 3;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        activity.findViewById(AppRes.id.doneButtonId).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result uses the same extra key the screen was started with; group 0, item 0 now
        // holds the quantity as the string 2.
        MenuItem returned = (MenuItem) shadowOf(activity).getResultIntent().getSerializableExtra("selection_group_items");
        assertEquals("2", returned.getSelectionGroups().get(0).getSubItems().get(0).getQuantity());
    }
}
