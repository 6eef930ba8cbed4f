/*
 * Builds GiftCardActivity from a GiftCard extra with one selected item. It fills the message
 * fields while watching the save button's enabled state, then saves and reads the
 * EGiftCardSelectedItems pref. The pref is seeded with one entry at position 1 before the screen
 * opens, and the saved JSON must carry the greeting under thirdText at position 2.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The e-gift card's message: saved only once to, from and greeting (70 characters at most) are filled, then added after the cards already in the cart. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardActivityTest {
    @Test
    public void filledMessageIsSavedToTheCart() {
        // Past the window in which another screen's cached integrity result would be reused.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // One card is already in the cart at position 1, so the new one has to take position 2.
        new PreferenceStore(RuntimeEnvironment.getApplication()).setString("EGiftCardSelectedItems", "[{\"position\":1}]");
        GiftCard card = new GiftCard();
        // The summary view shows this item's third argument, "A birthday card".
        card.setSelectedItems(Arrays.asList(new GiftCardItem("", "Birthday", "A birthday card")));
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class,
                new Intent().putExtra("EGiftCard", card)).setup().get();
        assertEquals("A birthday card", ((TextView) activity.findViewById(R.id.summary_view)).getText().toString());
        TextView save = activity.findViewById(R.id.save_button);
        ((EditText) activity.findViewById(R.id.first_directed_message_input)).setText("Ann");
        ((EditText) activity.findViewById(R.id.to_directed_message_input)).setText("Bob");
        assertFalse(save.isEnabled());
        // The greeting is text, 70 characters at most.
        EditText greeting = activity.findViewById(R.id.from_directed_message_input);
        // new char[71] holds 71 NUL characters; replacing them with 'x' gives a 71-character
        // greeting, one over the limit of 70, so save stays off.
        greeting.setText(new String(new char[71]).replace('\0', 'x'));
        assertFalse(save.isEnabled());
        greeting.setText("Happy birthday");
        ((EditText) activity.findViewById(R.id.message_input)).setText("Enjoy!");
        // Save turns on only once all four fields are filled and the greeting is within the limit.
        assertTrue(save.isEnabled());

        save.performClick();
        // Saving opens the cart screen, named here by its class name app.EGiftCardCartActivity.
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.EGiftCardCartActivity", cart.getComponent().getClassName());
        String saved = new PreferenceStore(activity).getString("EGiftCardSelectedItems");
        assertTrue(saved, saved.contains("\"thirdText\":\"Happy birthday\"") && saved.contains("\"position\":2"));
    }
}
