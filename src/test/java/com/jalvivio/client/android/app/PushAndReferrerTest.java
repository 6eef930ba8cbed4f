/*
 * Starts the push service with a messaging intent and reads the notification manager. Sends the
 * install-referrer broadcast and reads back the "utm_campaign" preferences file it fills. A push
 * is posted only once the "gcm_checkbox_mode" preference is "true". The referrer's query-style
 * string is split into key=value pairs, and a part without "=" is dropped.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push service and the install-referrer receiver, as the manifest registers them. */
@RunWith(RobolectricTestRunner.class)
public class PushAndReferrerTest {

    private static Intent push(String text) {
        // The text rides in a "message" extra, which the test expects back as the notification's
        // content text.
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", text);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushPostsItsMessageOnlyWhenTheUserAllowedNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        // No "gcm_checkbox_mode" is set yet, so this push must post nothing.
        Robolectric.buildService(AppFirebaseMessagingService.class, push("Your order is ready")).create().startCommand(0, 1);
        assertEquals(0, shadowOf(notifications()).size());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gcm_checkbox_mode", "true").commit();
        // Each run uses a newly created service with its own start id, 1 and then 2.
        Robolectric.buildService(AppFirebaseMessagingService.class, push("Your order is ready")).create().startCommand(0, 2);
        Notification posted = shadowOf(notifications()).getNotification(0);
        assertEquals("Your order is ready", shadowOf(posted).getContentText().toString());
    }

    @Test
    public void installReferrerSavesItsUtmValues() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery of the broadcast to this app's receivers.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=store&utm_campaign=winter&bad"));
        // The receiver runs on the main looper, so it has to be idled before the preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("store", app.getSharedPreferences("utm_campaign", 0).getString("utm_source", null));
        assertEquals("winter", app.getSharedPreferences("utm_campaign", 0).getString("utm_campaign", null));
        assertTrue(app.getSharedPreferences("utm_campaign", 0).getAll().size() == 2);
    }
}
