/*
 * Checks the hand-off between ItemActivity and OptionsActivity. The item JSON is written to the
 * SelectedItem pref before each test, the options button starts OptionsActivity, and that screen
 * is built from the started intent. The second test returns the options screen's result to the
 * item with receiveResult, then reopens the options screen to see the choice kept.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The item screen opens the options screen with the item's option groups from the SelectedItem pref;
 * the options chosen there come back to it and are ticked when the options screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

    /**
     * Built on the application context, so it sees the same prefs the activities read.
     */
    private final PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());

    @Before
    public void selectTheItem() {
        // Item 1001 has two groups. Bread is mandatory, with exactly one of Roll (0) or Bagel
        // (0.75); Extras allows up to two, with Bacon (1.25).
        prefs.putString("SelectedItem", "{\"id\":1001,\"name\":\"Egg Sandwich\",\"optiongroups\":["
                + "{\"id\":501,\"name\":\"Bread\",\"description\":\"Bread\",\"mandatory\":true,\"minselects\":1,\"maxselects\":1,"
                + "\"options\":[{\"id\":9001,\"name\":\"Roll\",\"price\":0},{\"id\":9002,\"name\":\"Bagel\",\"price\":0.75}]},"
                + "{\"id\":502,\"name\":\"Extras\",\"description\":\"Extras\",\"mandatory\":false,\"minselects\":0,\"maxselects\":2,"
                + "\"options\":[{\"id\":9003,\"name\":\"Bacon\",\"price\":1.25}]}]}");
    }

    @Test
    public void optionsButtonOpensTheItemsOptionGroups() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class)
                .putExtra("MenuName", "Egg Sandwich").putExtra("itemprice", "4.50");
        ItemActivity item = Robolectric.buildActivity(ItemActivity.class, start).setup().get();
        View button = item.findViewById(R.id.item_options_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();

        Intent options = shadowOf(item).getNextStartedActivity();
        assertEquals(OptionsActivity.class.getName(), options.getComponent().getClassName());
        // The button tap stores the item's id 1001 under productid as a string.
        assertEquals("1001", prefs.getString("productid"));
        OptionsActivity screen = Robolectric.buildActivity(OptionsActivity.class, options).setup().get();
        ExpandableListView list = screen.findViewById(R.id.options_list);
        // Both groups come from the pref, and the first group, Bread, lists its two options.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void optionsChosenComeBackToTheItemAndAreTickedOnTheNextVisit() {
        ItemActivity item = Robolectric.buildActivity(ItemActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ItemActivity.class).putExtra("MenuName", "Egg Sandwich")).setup().get();
        item.findViewById(R.id.item_options_button).performClick();
        Intent options = shadowOf(item).getNextStartedActivity();
        OptionsActivity screen = Robolectric.buildActivity(OptionsActivity.class, options).setup().get();
        ExpandableListView list = screen.findViewById(R.id.options_list);
        // The adapter makes the row for group 0, child 1, which is Bagel, and the tap selects it;
        // add then finishes the screen.
        list.getExpandableListAdapter().getChildView(0, 1, true, null, list).performClick();
        screen.findViewById(R.id.add_button).performClick();
        assertTrue(screen.isFinishing());
        // Delivers the finished screen's result code and intent to the item as the result of the
        // request that started it, the step the framework takes on return.
        shadowOf(item).receiveResult(options, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        item.findViewById(R.id.item_options_button).performClick();
        OptionsActivity again = Robolectric.buildActivity(OptionsActivity.class,
                shadowOf(item).getNextStartedActivity()).setup().get();
        ExpandableListView ticks = again.findViewById(R.id.options_list);
        // The reopened screen ticks Bagel and leaves Roll clear, so the choice went out with the
        // result and came back in with the next start.
        assertTrue(((CheckBox) ticks.getExpandableListAdapter().getChildView(0, 1, true, null, ticks)
                .findViewById(R.id.option_checkbox)).isChecked());
        assertFalse(((CheckBox) ticks.getExpandableListAdapter().getChildView(0, 0, true, null, ticks)
                .findViewById(R.id.option_checkbox)).isChecked());
    }
}
