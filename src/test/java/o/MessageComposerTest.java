/*
 * Clicks through MessageComposer's buttons and types into its input. After each step the test
 * reads the composer's selectedMessage field to see which text it would send, then checks that
 * send hands that text back as the result.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Writing a message: nothing chosen is refused; a preset or a typed message is handed back. */
@RunWith(RobolectricTestRunner.class)
public class MessageComposerTest {

    @Test
    public void sendsThePresetOrTheTypedMessage() {
        MessageComposer composer = Robolectric.buildActivity(MessageComposer.class).setup().get();
        // With nothing chosen or typed, send shows a toast and leaves the screen open.
        composer.findViewById(R.id.send_button).performClick();
        assertEquals("Choose or type a message", ShadowToast.getTextOfLatestToast());
        assertFalse(composer.isFinishing());

        // Each preset button replaces selectedMessage, so the later click wins.
        composer.findViewById(R.id.btn_title).performClick();
        assertEquals("Mark as read", composer.selectedMessage);
        composer.findViewById(R.id.btn_status).performClick();
        assertEquals("Remote support", composer.selectedMessage);
        ((EditText) composer.findViewById(R.id.message_input)).setText("  Running late  ");
        // Typed text replaces the chosen preset and is trimmed: the two spaces on each side of
        // Running late are dropped.
        assertEquals("Running late", composer.selectedMessage);

        // Once a message is set, send finishes the screen with RESULT_OK and puts the text in the
        // message extra.
        composer.findViewById(R.id.send_button).performClick();
        assertTrue(composer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(composer).getResultCode());
        assertEquals("Running late", shadowOf(composer).getResultIntent().getStringExtra("message"));
    }
}
