package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jalvivio.client.android.R;

import o.SplashActivity;

/** The flow interstitial: after its wait each `screen` value moves on as its code says. */
@RunWith(RobolectricTestRunner.class)
public class SplashInterstitialTest {

    private Intent after(String screen) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("screen", screen).putExtra("screenwidth", 1080)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen, splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void eachScreenMovesOnAfterItsWait() {
        String home = "com.jalvivio.client.android.HomeActivity";
        assertEquals("o.SurveyActivity", after("survey").getComponent().getClassName());
        assertEquals(home, after("surveyDashboard").getAction());
        assertEquals(home, after("forgotcardcode").getAction());
        assertNull(after("recharge"));
    }

    @Test
    public void aTapBeforeTheWaitMovesOnOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("screen", "survey").putExtra("screenwidth", 1080)).setup().get();
        splash.findViewById(R.id.button_layout).performClick();
        assertEquals("o.SurveyActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
