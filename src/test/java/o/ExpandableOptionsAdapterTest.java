/*
 * Attaches an adapter holding one modifier group to an expandable list, then checks how many rows
 * the expanded list shows and how checking options in that group behaves. The group comes from a
 * helper in another test class that takes a group name and its option names.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The modifier groups' list: attached to a list it shows its groups; a required group keeps one checked option. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableOptionsAdapterTest {

    @Test
    public void listsItsGroupsAndKeepsOneChoiceInARequiredGroup() {
        ExpandableOptionsAdapter adapter = new ExpandableOptionsAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(app.ModifierAdapterTest.group("Bread", "Roll", "Bagel")));
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        list.expandGroup(0);
        // One group header plus its two expanded options gives three rows.
        assertEquals(3, list.getCount());

        // Starts the group with a fresh array of two unchecked states.
        adapter.getCheckedStates().put(0, new boolean[2]);
        adapter.setChecked(0, 0, false);
        // After both calls the second option stays checked and the first does not, so the group
        // still holds one choice.
        adapter.setChecked(0, 1, false);
        assertFalse(((CheckedTextView) adapter.getChildView(0, 0, false, null, list)).isChecked());
        assertTrue(((CheckedTextView) adapter.getChildView(0, 1, true, null, list)).isChecked());
        // Refreshing the options copies the checked state into them as the string "true".
        assertEquals("true", adapter.refreshOptions().get(0).getOptions().get(1).getChecked());
    }
}
