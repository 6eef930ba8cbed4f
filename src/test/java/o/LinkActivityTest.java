/*
 * Taps LinkActivity's link button twice: first with no activity that can view the link, then after
 * a browser activity is registered with the package manager. The first tap must start nothing and
 * show an alert reading "Browser not found". The second must start an ACTION_VIEW intent whose
 * data is the link_url string.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The link opens in the browser; without one the code's "Browser not found" shows. */
@RunWith(RobolectricTestRunner.class)
public class LinkActivityTest {

    @Test
    public void linkOpensInTheBrowser() {
        LinkActivity activity = Robolectric.buildActivity(LinkActivity.class).setup().get();
        activity.findViewById(R.id.link_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView message = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message);
        assertEquals("Browser not found", message.getText().toString());

        // The browser is registered for VIEW intents in the DEFAULT category with http data, which
        // is what lets the second tap resolve to an activity.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        activity.findViewById(R.id.link_button).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.link_url), view.getDataString());
    }
}
