package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.CheckinSession;
import app.LoginActivity;
import app.SubscriptionExtras;
import app.SubscriptionListActivity;
import o.DialogHelper;
import o.SubscriptionResponse;
import standin.StandInServer;

/** Jobs across screens: a sign-in on its screen shows on home (its check-in), and back on a screen goes home. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @After
    public void stopServer() {
        server.stop();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signingInShowsOnHomeAndChecksIn() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        controller.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText("pat@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        await(login::isFinishing);
        controller.resume();
        assertEquals("pat@example.com", home.titleView.getText().toString());

        RecyclerView tiles = home.findViewById(R.id.home_list);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent checkin = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckinSession.class.getName(), checkin.getComponent().getClassName());
        assertEquals(PreferenceManager.getDefaultSharedPreferences(home).getString("printed_card_number", null),
                checkin.getStringExtra("checkincode"));
    }

    @Test
    public void backOnTheSubscriptionListGoesHome() {
        SubscriptionListActivity list = Robolectric.buildActivity(SubscriptionListActivity.class,
                new Intent().putExtra(SubscriptionExtras.SUBSCRIPTIONS, new SubscriptionResponse())).setup().get();
        list.onBackPressed();
        assertEquals(list.getPackageName() + ".HomeActivity", shadowOf(list).getNextStartedActivity().getAction());
        assertTrue(list.isFinishing());
    }
}
