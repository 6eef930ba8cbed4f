/*
 * Checks ModifierAdapter under Robolectric with mandatory groups made by group(). The adapter is
 * attached to an ExpandableListView, driven through updateSelection and read back through
 * getChildView and its selectedName field.
 */
package app;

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

import o.Choice;
import o.MenuOption;

/** The modifier groups' list: attached to a list it shows its groups; a tap checks one option of a required group, and a size is remembered. */
@RunWith(RobolectricTestRunner.class)
public class ModifierAdapterTest {

    @Test
    public void listsItsGroupsAndChecksTheTappedOption() {
        ModifierAdapter adapter = new ModifierAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(group("Bread", "Roll", "Bagel"), group("Size", "Small", "Large")));
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        list.expandGroup(0);
        // With group 0 expanded the list shows both group headers plus Bread's two options: 2 + 2
        // = 4.
        assertEquals(4, list.getCount());

        // Tapping option 0 and then option 1 of the mandatory Bread group leaves only option 1
        // checked.
        adapter.updateSelection(0, 0, false, false);
        adapter.updateSelection(0, 1, false, false);
        assertFalse(((CheckedTextView) adapter.getChildView(0, 0, false, null, list)).isChecked());
        assertTrue(((CheckedTextView) adapter.getChildView(0, 1, true, null, list)).isChecked());
        // Selecting option 1 of Size sets selectedName to that option's name, Large.
        adapter.updateSelection(1, 1, false, false);
        assertEquals("Large", adapter.selectedName);
    }

    /**
     * Every group made here is mandatory, and each name becomes one MenuOption, kept in the order
     * given.
     */
    public static Choice group(String description, String... names) {
        Choice group = new Choice();
        group.setDescription(description);
        group.setMandatory(true);
        MenuOption[] options = new MenuOption[names.length];
        for (int i = 0; i < names.length; i++) {
            options[i] = new MenuOption();
            options[i].setName(names[i]);
        }
        group.setOptions(Arrays.asList(options));
        return group;
    }
}
