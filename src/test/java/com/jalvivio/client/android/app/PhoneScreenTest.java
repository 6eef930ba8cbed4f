/*
 * Drives the app on a 360 by 740 dp screen with native graphics, so views are measured, laid out
 * and drawn as on a device. Every tap is a down/up pair sent to the window root instead of
 * performClick. The splash leads to home, the first home row starts a new order, the menu button
 * opens the drawer, its "Sign In" row opens the login form, and filling that form against the
 * server signs in and closes it. touch refuses a control with no size or one that sticks out of
 * the window, so a layout that clips a control fails the test.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/** The screens on a phone of 360 by 740 dp, drawn as on a device and used by touch from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {

    @Test
    public void theWayInFromTheStartIsShownWholeAndTakesTouches() throws Exception {
        // The server's URL is saved as "server_url" before any screen starts, so every screen
        // built afterwards reads it.
        StandInServer server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("server_url", server.url()).commit();
        try {
            Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            // Three seconds of main-looper time let the splash's delayed move to home run; the
            // intent it started then builds the home screen.
            idle(3000);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();

            touch(((RecyclerView) home.findViewById(R.id.home_list)).getChildAt(0));
            assertEquals(NewOrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            touch(home.findViewById(R.id.menuButton));
            assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
            RecyclerView drawer = home.findViewById(R.id.drawer_list);
            // Stays null if no row's title reads exactly "Sign In", and touch then fails with a
            // NullPointerException on it.
            View signIn = null;
            // Only rows that are attached children are searched, so the Sign In row must be on
            // screen while the drawer is open.
            for (int i = 0; i < drawer.getChildCount(); i++) {
                View row = drawer.getChildAt(i).findViewById(R.id.drawer_item_container);
                if ("Sign In".contentEquals(((android.widget.TextView) row.findViewById(R.id.drawer_item_title)).getText())) signIn = row;
            }
            touch(signIn);
            Intent login = shadowOf(home).getNextStartedActivity();
            assertEquals(app.LoginActivity.class.getName(), login.getComponent().getClassName());

            Activity form = Robolectric.buildActivity(app.LoginActivity.class, login).setup().get();
            type(form.findViewById(app.R.id.login_email), "pat@example.com");
            type(form.findViewById(app.R.id.login_password), "secret1");
            touch(form.findViewById(app.R.id.login_button));
            // Signing in goes through the server, so the test idles until the form finishes
            // instead of asserting at once.
            o.BasketActivityTest.idleUntil(form::isFinishing);
            assertTrue(form.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** A field that a finger puts the caret in, then filled. */
    private static void type(EditText field, String text) {
        touch(field);
        // A field that a tap does not focus fails here, before any text is set.
        assertTrue(field.hasFocus());
        field.setText(text);
    }

    /** A finger put down on the middle of a control, which must show whole with a size, and lifted. */
    private static void touch(View control) {
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Failure messages name the control by its resource entry name, or by toString for a view
        // without an id.
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        // The control must lie wholly inside the root: an 80 by 40 control at (300, 20) in a
        // 360-wide root fails, because 300 + 80 = 380 > 360.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= root.getWidth() && at[1] + control.getHeight() <= root.getHeight());
        // The tap lands at the centre: a control at (20, 100) sized 80 by 40 gets x = 60, y = 120.
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event comes 50 ms after the down at the same point, so it reads as a tap and not
        // a drag.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // MotionEvent objects come from a pool, so both are recycled once dispatched.
        down.recycle();
        up.recycle();
        // Frames are drawn as time goes on: a drawer slides open on them.
        for (int i = 0; i < 10; i++) {
            // Ten steps of 100 ms give one second of looper time, each followed by a draw of the
            // whole root into a fresh bitmap of its size.
            idle(100);
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by this many milliseconds and runs every task that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
