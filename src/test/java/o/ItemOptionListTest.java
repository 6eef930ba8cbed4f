/*
 * Opens ItemActivity on a one-group item and checks the options list on the item screen itself.
 * The adapter's rows are made with getChildView and tapped, the main looper is idled, and the
 * choice is read from item.optionsAdapter. hasSelection tells whether a group has a pick.
 * updateChecked returns the groups with each option's checked flag as the string "true" or
 * "false".
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The item screen lists the item's option groups on app.OptionsAdapter; a tapped option is checked there. */
@RunWith(RobolectricTestRunner.class)
public class ItemOptionListTest {

    @Test
    public void tappingAnOptionChecksItInTheItemsList() {
        ItemActivity item = openEggSandwich();
        ExpandableListView list = item.findViewById(R.id.item_option_list);
        // Only the Bread group is in the pref, so the list holds one group.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        // Child 1 of group 0 is Bagel, the second option in the pref.
        View row = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        assertEquals("Bagel", ((TextView) row.findViewById(R.id.option_name)).getText().toString());
        assertFalse(item.optionsAdapter.hasSelection(0));

        row.findViewById(R.id.option_checkbox).performClick();
        // Idling runs any work the tap posted before the selection is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.optionsAdapter.hasSelection(0));
        o.Choice bread = item.optionsAdapter.updateChecked().get(0);
        // After the tap, Roll (option 0) stays "false" and Bagel (option 1) is "true".
        assertEquals("false", bread.getOptions().get(0).getChecked());
        assertEquals("true", bread.getOptions().get(1).getChecked());
    }

    /** A tap on the option's name reaches the view that holds it, the row's tap: the option is checked. */
    @Test
    public void tappingAnOptionsNameChecksIt() {
        ItemActivity item = openEggSandwich();
        ExpandableListView list = item.findViewById(R.id.item_option_list);
        list.expandGroup(0);
        View row = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        ((View) row.findViewById(R.id.option_name).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", item.optionsAdapter.updateChecked().get(0).getOptions().get(1).getChecked());
    }

    /**
     * Writes the one-group pref before the activity is built, so the screen reads it during setup.
     */
    private static ItemActivity openEggSandwich() {
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("SelectedItem", "{\"id\":1001,"
                + "\"name\":\"Egg Sandwich\",\"optiongroups\":[{\"id\":501,\"name\":\"Bread\",\"description\":\"Bread\",\"mandatory\":true,"
                + "\"minselects\":1,\"maxselects\":1,\"options\":[{\"id\":9001,\"name\":\"Roll\",\"price\":0},"
                + "{\"id\":9002,\"name\":\"Bagel\",\"price\":0.75}]}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class).putExtra("MenuName", "Egg Sandwich");
        return Robolectric.buildActivity(ItemActivity.class, start).setup().get();
    }
}
