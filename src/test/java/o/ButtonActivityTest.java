/*
 * Checks two navigation paths through Robolectric's recorded intents. ButtonActivity's fourth
 * button starts BrowserActivity with the fourthButtonUrl string under "loadWebview", and
 * BrowserActivity, built from that same intent, starts an ACTION_VIEW intent for the URL.
 * WebViewActivity must load the URL it is given and start HomeActivity from its home button.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fourth button opens its page; the page's web view loads it and its home button goes home. */
@RunWith(RobolectricTestRunner.class)
public class ButtonActivityTest {

    @Test
    public void fourthButtonOpensItsPageInTheBrowser() {
        ButtonActivity activity = Robolectric.buildActivity(ButtonActivity.class).setup().get();
        activity.findViewById(R.id.fourth_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity is read
        // once.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        String url = activity.getString(R.string.fourthButtonUrl);
        assertEquals(url, page.getStringExtra("loadWebview"));
        // Building BrowserActivity from the recorded intent hands it the URL exactly as
        // ButtonActivity sent it.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, page).setup().get();
        Intent view = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void webPageLoadsTheUrlAndHomeGoesHome() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("loadWebview", "http://127.0.0.1/page")).setup().get();
        assertEquals("http://127.0.0.1/page", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        activity.findViewById(R.id.home_button).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
