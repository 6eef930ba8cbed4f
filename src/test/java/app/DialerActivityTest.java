/*
 * Drives the call-us screen under Robolectric. One test clicks the phone text and reads the
 * started intent and then the latest toast. The other clicks the shared header's back button and
 * checks the home intent and that the screen finishes. Each test builds its own activity, so no
 * state passes between them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The call-us screen: the number opens the phone's dialer; a blank number is refused; the header's back goes home. */
@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {
    @Test
    public void numberOpensTheDialerAndABlankOneIsRefused() {
        // The extra only supplies the title. The number dialled is whatever the screen puts in
        // dialer_phone, which the tel: assertion below expects to be 555-0100.
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                new Intent().putExtra("title", "Call us")).setup().get();
        TextView phone = activity.findViewById(R.id.dialer_phone);
        phone.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:555-0100", call.getDataString());

        // A single space is set, so the screen must treat whitespace-only text as blank and toast
        // instead of dialling.
        phone.setText(" ");
        phone.performClick();
        assertEquals("Number not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headersBackGoesHome() {
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class).setup().get();
        activity.findViewById(R.id.core_back_button).performClick();
        // Home is started through an action string built from the package name rather than a
        // component, so the action is what gets compared.
        assertEquals(activity.getPackageName() + ".HomeActivity", shadowOf(activity).getNextStartedActivity().getAction());
        org.junit.Assert.assertTrue(activity.isFinishing());
    }
}
