/*
 * Checks that the launcher intent resolves to the splash screen. After three seconds the splash
 * must start home by an action, not a class name, and then finish. Home built from that intent
 * must show the app name as its title.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher and the way on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherMovesOnToHome() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Asks the package manager which activity in this package answers MAIN with the LAUNCHER
        // category, as a launcher would.
        ResolveInfo launcher = splash.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(splash.getPackageName()), 0);
        assertEquals(Splash_Screen.class.getName(), launcher.activityInfo.name);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The action is the package name plus ".HomeActivity"; resolving it next proves the
        // manifest maps it to the home class in the orderahead package.
        assertEquals(splash.getPackageName() + ".HomeActivity", next.getAction());
        assertEquals("com.jalvivio.client.android.app.orderahead.activity.HomeActivity",
                splash.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
        // Home is built from the very intent the splash started, so any extras it carried reach
        // home.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(home.getString(R.string.app_name), home.titleView.getText().toString());
    }
}
