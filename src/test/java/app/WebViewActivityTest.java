/*
 * Runs WebViewActivity under Robolectric twice. The first run has url and title extras: the web
 * view must be asked to load that URL, and titleView must show the title. The second run has an
 * empty Intent and must end in an alert dialog with the given message. Both checks go through
 * await, which keeps idling the main looper because the load and the dialog may come from work
 * posted there.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A page named by the "url" extra is loaded under its title; without one the code's message shows. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Each round idles the main looper and then sleeps 10 ms, for at most 3000 rounds (about 30 s
     * plus idle time). It stops early once the condition holds. The closing assertion turns a
     * timeout into a test failure instead of a quiet return.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsThePageNamedByTheUrlExtra() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("url", "file:///android_asset/menu.html").putExtra("title", "Nutrition")).setup().get();
        WebView page = activity.findViewById(R.id.web_view);
        await(() -> "file:///android_asset/menu.html".equals(shadowOf(page).getLastLoadedUrl()));
        assertEquals("Nutrition", activity.titleView.getText().toString());

        // This second activity has no extras at all. The latest alert dialog is polled rather than
        // read at once, since it may only appear after posted work runs.
        Robolectric.buildActivity(WebViewActivity.class, new Intent()).setup();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Could not load this webpage. The app may have been misconfigured.",
                ((TextView) message.findViewById(android.R.id.message)).getText().toString());
    }
}
