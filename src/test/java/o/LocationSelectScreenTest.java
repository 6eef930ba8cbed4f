/*
 * Drives LocationSelectScreen in Robolectric through one pass. A click on the state field shows
 * the option list and hides the message view. A click on row 1 closes the list and sets the
 * result. A second open then checks that row's highlight.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The state field opens the list of states; the one picked fills the field, returns and stays marked. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectScreenTest {

    @Test
    public void pickedStateFillsTheFieldAndIsReturned() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are clicked.
        LocationSelectScreen screen = Robolectric.buildActivity(LocationSelectScreen.class).setup().get();
        screen.stateField.performClick();
        ListView list = screen.optionList;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.messageView.getVisibility());

        // performItemClick takes the row view, its position and an id; row 1 is expected to be
        // Alaska, so the test depends on the list's order.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("Alaska", screen.stateField.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Alaska", shadowOf(screen).getResultIntent().getStringExtra("state"));

        // Reopening the list builds the row again from the adapter; its background must be a
        // ColorDrawable for the cast below to work.
        screen.stateField.performClick();
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(screen.getResources().getColor(R.color.selected_background), ((ColorDrawable) row.getBackground()).getColor());
    }
}
