/*
 * Checks the address form's state picker under Robolectric. It builds a bare activity and opens
 * the form with a fixed address. It clicks the state row, finds the picker's list in the newest
 * window, and checks that picking a row writes that state into the form.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The saved address's form: its state picker lists the states by name, and a pick shows. */
@RunWith(RobolectricTestRunner.class)
public class AddressFormDialogTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theStatePickerListsTheStatesAndShowsThePick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressFormDialog form = AddressFormDialog.newInstance(activity, "1", "1 Main St", "", "", "Springfield", "62704", "",
                (button, dialog, id, details) -> dialog.dismiss());
        // Runs pending main-looper work first, so the dialog and its views exist before getDialog
        // is used.
        shadowOf(Looper.getMainLooper()).idle();
        form.getDialog().findViewById(R.id.rl_state).performClick();
        // The picker's list is not searched for inside the form's dialog. Instead, the test reads
        // WindowManagerGlobal's private mViews list by reflection, where the last entry is the
        // most recently added window.
        List<View> windows = (List<View>) ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        ListView states = windows.get(windows.size() - 1).findViewById(R.id.lv_items);
        assertEquals("Alabama", states.getAdapter().getItem(0));
        // Clicks position 1 with id 1. Since item 0 is Alabama, the form's state text must then
        // read Alaska.
        states.performItemClick(null, 1, 1);
        assertEquals("Alaska", ((TextView) form.getDialog().findViewById(R.id.tv_state)).getText().toString());
    }
}
