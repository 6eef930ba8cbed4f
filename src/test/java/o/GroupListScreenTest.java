/*
 * Opens GroupListScreen with a description extra and reads the static
 * GroupListScreen.descriptionLabel, once for a short text and once for a long one.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group list's description: shown in full up to three lines, longer ones end in "More..". */
@RunWith(RobolectricTestRunner.class)
public class GroupListScreenTest {

    /**
     * visible() attaches the screen's views to a window, and idling the main looper runs work
     * posted during setup, so the label is read after both. Each call builds a new screen.
     */
    private GroupListScreen open(String description) {
        Intent intent = new Intent().putExtra("description", description);
        GroupListScreen screen = Robolectric.buildActivity(GroupListScreen.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void descriptionShowsInFullOrEndsInMore() {
        open("Fresh daily");
        assertEquals(View.VISIBLE, GroupListScreen.descriptionLabel.getVisibility());
        assertEquals("Fresh daily", GroupListScreen.descriptionLabel.getText().toString());

        StringBuilder longText = new StringBuilder();
        // 60 newline-ended lines are far past the three shown in full, so the label ends in
        // "More..".
        for (int i = 0; i < 60; i++) {
            longText.append("Line ").append(i).append('\n');
        }
        open(longText.toString());
        String shown = GroupListScreen.descriptionLabel.getText().toString();
        assertTrue(shown, shown.endsWith("More.."));
    }
}
