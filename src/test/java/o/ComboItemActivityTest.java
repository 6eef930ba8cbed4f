/*
 * Drives the combo flow under Robolectric from the SelectedItem pref to a recorded pick. The pref
 * holding item_slots is written first, then ComboActivity is started with combo_enable and its
 * slot list is tapped. The intent it starts is used to build ComboItemActivity, where a tapped
 * item row opens a sheet whose add button records a ComboSelection. Results are read from the
 * static ComboSelection.selectedItems list, and from the combo screen's slot row after a pause and
 * resume. The pref must be written before ComboActivity is built, since the slot list is counted
 * right after setup.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

/** A combo's slot is filled: the combo screen lists the item's slots, a slot lists its items, and
 * an item is added with its up-charge and instructions; another item for a filled slot asks first
 * and YES replaces it. */
@RunWith(RobolectricTestRunner.class)
public class ComboItemActivityTest {

    @Test
    public void slotItemIsAddedToTheCombo() {
        // One slot, Side, with a base_price of 2.5 and two items: Fries (id 11, upcharge 0) and
        // Onion rings (id 12, upcharge 1).
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("SelectedItem",
                "{\"item_slots\":[{\"name\":\"Side\",\"base_price\":2.5,\"items\":["
                        + "{\"item\":\"11\",\"name\":\"Fries\",\"upcharge\":0},"
                        + "{\"item\":\"12\",\"name\":\"Onion rings\",\"upcharge\":1}]}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ComboActivity.class)
                .putExtra("MenuName", "Burger combo").putExtra("combo_enable", true);
        org.robolectric.android.controller.ActivityController<ComboActivity> screen
                = Robolectric.buildActivity(ComboActivity.class, start).setup();
        ComboActivity combo = screen.get();
        ListView slots = combo.findViewById(R.id.slot_list);
        assertEquals(1, slots.getAdapter().getCount());
        // A click on row 0, with a null view and id 0, makes the list start the slot's item
        // screen; that intent is then read back as the next started activity.
        slots.performItemClick(null, 0, 0);
        Intent slot = shadowOf(combo).getNextStartedActivity();
        assertEquals(ComboItemActivity.class.getName(), slot.getComponent().getClassName());

        // The started intent is handed on as it is, so ComboItemActivity gets whatever extras
        // ComboActivity put in it.
        ComboItemActivity activity = Robolectric.buildActivity(ComboItemActivity.class, slot).setup().get();
        RecyclerView list = activity.findViewById(R.id.combo_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView makes no child views until it is measured and laid out. At an exact 1080
        // by 1920 both rows exist, so getChildAt(1) is the Onion rings row and not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.item_layout).performClick();

        // The row tap shows a dialog, the latest one, which holds the special instructions field
        // and the add button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.special_instructions)).setText("no salt");
        sheet.findViewById(R.id.sheet_add_button).performClick();

        // selectedItems is static and shared, so the entry just added is taken from the end of the
        // list.
        ComboSelection added = ComboSelection.selectedItems.get(ComboSelection.selectedItems.size() - 1);
        assertEquals("12", added.getItemId());
        assertEquals("Onion rings", added.getItemName());
        // 3.5 is the slot's base_price of 2.5 plus the Onion rings upcharge of 1.
        assertEquals(3.5, added.getItemPrice(), 0.001);
        assertEquals("no salt", added.getSpecialInstructions());
        assertTrue(activity.isFinishing());
        // Pausing and resuming the combo screen makes it show the selection again, so its one slot
        // row now reads "Side: Onion rings".
        screen.pause().resume();
        assertEquals("Side: Onion rings", slots.getAdapter().getItem(0));
    }

    /**
     * The slot is filled twice in a loop: Fries on the first pass, then Onion rings on the second,
     * so the second pass meets a filled slot.
     */
    @Test
    public void anotherItemForAFilledSlotAsksAndYesReplacesIt() {
        // No base_price and both upcharges are 0, so only the replacement is checked here, not the
        // price.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("SelectedItem",
                "{\"item_slots\":[{\"name\":\"Side\",\"items\":[{\"item\":\"11\",\"name\":\"Fries\",\"upcharge\":0},"
                        + "{\"item\":\"12\",\"name\":\"Onion rings\",\"upcharge\":0}]}]}");
        org.robolectric.android.controller.ActivityController<ComboActivity> screen = Robolectric.buildActivity(
                ComboActivity.class, new Intent().putExtra("combo_enable", true)).setup();
        ListView slots = screen.get().findViewById(R.id.slot_list);
        for (int pick = 0; pick < 2; pick++) {
            slots.performItemClick(null, 0, 0);
            ComboItemActivity activity = Robolectric.buildActivity(ComboItemActivity.class,
                    shadowOf(screen.get()).getNextStartedActivity()).setup().get();
            RecyclerView list = activity.findViewById(R.id.combo_recycler);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(pick).findViewById(R.id.item_layout).performClick();
            // Only on the second pass does a confirm dialog come first; its confirm button is the
            // YES. After it, the add sheet is the latest dialog.
            if (pick == 1) {
                ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
            }
            ShadowDialog.getLatestDialog().findViewById(R.id.sheet_add_button).performClick();
            // Brings the combo screen back to the front, as on return from the item screen, before
            // the next pass or the final checks.
            screen.pause().resume();
        }
        // Two picks for the same slot leave one entry: YES replaced Fries instead of adding a
        // second item.
        assertEquals(1, ComboSelection.selectedItems.size());
        assertEquals("Side: Onion rings", slots.getAdapter().getItem(0));
    }
}
