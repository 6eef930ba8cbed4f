/*
 * Handles Firebase Cloud Messaging data pushes and token refreshes. For a data message it reads
 * the "message" field and posts a notification only when a static method, looked up through
 * ClassResolver and called with the "gcm_checkbox_mode" key, returns "true". Before posting, it
 * writes a "from_push_notification" flag through another reflective call. On API 26 and up it
 * creates the "my_channel_02" channel that the builder names. New tokens go to a third
 * reflectively resolved static method. The static counter fields are updated in turn by
 * showNotification, and any Throwable is rethrown unchecked through rethrowUnchecked.
 */
package com.jalvivio.client.android.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.text.AndroidCharacter;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.nio.charset.StandardCharsets;

import o.ResourceIds;
import o.ClassResolver;

import org.json.JSONObject;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set to (savedCounter + 9) % 128 only when a prefixed title is decoded, and read after each
     * posted notification to update savedCounter.
     */
    private static int counter = 1;
    /**
     * XORed with every byte in decode.
     */
    private static byte xorKey = -14;
    /**
     * Starts at 0 by Java default and becomes (counter + 23) % 128 after each posted notification,
     * so the first push with a plain title leaves it at (1 + 23) % 128 = 24.
     */
    private static int savedCounter;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            message.getFrom();
            String text;
            // Only messages with a data payload are handled; a push with an empty data map does
            // nothing here.
            if (message.getData().size() > 0) {
                message.getData();
                JSONObject data = new JSONObject(message.getData());
                // optString returns an empty string when "message" is absent, so the notification
                // can still be posted with no text.
                text = data.optString("message");

                try {
                    String checkboxMode;
                    try {
                        checkboxMode = (String) ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 1), 159 - (ViewConfiguration.getTouchSlop() >> 8), AndroidCharacter.getMirror('0') - 30)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke((Object) null, new Object[]{this, "gcm_checkbox_mode"});
                    } catch (Throwable e) {
                        // unwrap reflective invocation failures
                        Throwable cause = e.getCause();
                        // Reflection wraps the called method's own exception in
                        // InvocationTargetException, so its cause is rethrown to surface the real
                        // failure; any other reflective failure is rethrown as is.
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null result makes equals throw NullPointerException, which the catch below
                    // prints without posting anything.
                    if (checkboxMode.equals("true")) {
                        showNotification(this.getApplicationContext(), text);
                    }
                } catch (Exception e) {
                    // Exceptions from the lookup, the comparison or showNotification are printed
                    // and swallowed, so one bad push does not stop the service; Errors reach the
                    // outer catch instead.
                    e.printStackTrace();
                }

            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void showNotification(Context context, String message) {
        try {
            long when = System.currentTimeMillis();
            Intent intent = new Intent(context, Splash_Screen.class);
            // A service context needs a new task, and any old task is cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 with an identical intent means every notification shares one
            // PendingIntent identity.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            // The channel id must match the channel created below on API 26 and up.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_02");
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ResourceIds.drawable.notificationLargeIcon));
            builder.setSmallIcon(ResourceIds.drawable.notificationSmallIcon);
            builder.setColor(context.getResources().getColor(ResourceIds.color.notificationAccent));
            // setContentText returns the same builder, so settings made through textBuilder are
            // included in builder.build().
            NotificationCompat.Builder textBuilder = builder.setContentText(message);
            String title = context.getString(ResourceIds.string.notificationTitle);
            // titles with this prefix are stored encoded
            if ((title.startsWith("-%\"") ? 13 : 24) != 24) {
                // With savedCounter at 24, next is 33 and counter becomes 33.
                int next = savedCounter + 9;
                counter = next % 128;
                if (next % 2 == 0) {
                    title = decode(title.substring(3)).intern();
                    int length = ((Object[]) null).length;
                } else {
                    title = decode(title.substring(3)).intern();
                }
            }

            // Priority 1 is PRIORITY_HIGH, auto-cancel removes the notification when it is tapped,
            // and BigTextStyle shows the whole message when expanded.
            textBuilder.setContentTitle(title).setPriority(1).setWhen(when).setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            // The flag is written before posting, and a failure here rethrows, so no notification
            // is shown.
            try {
                ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L) + 1), 159 - Drawable.resolveOpacity(0, 0), 18 - (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)))).getMethod("write", Context.class, String.class, Boolean.class).invoke((Object) null, new Object[]{context, "from_push_notification", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The channel name uses the raw string resource, not the decoded title.
            String channelName = context.getResources().getString(ResourceIds.string.notificationTitle);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                // Importance 4 is IMPORTANCE_HIGH, and -65536 is 0xFFFF0000, opaque red.
                NotificationChannel channel = new NotificationChannel("my_channel_02", channelName, 4);
                channel.enableLights(true);
                channel.setLightColor(-65536);
                notificationManager.createNotificationChannel(channel);
            }

            if (notificationManager != null) {
                // The fixed id 0 means each new push replaces the previous notification.
                notificationManager.notify(0, builder.build());
                // With counter at 33, next is 56, so savedCounter becomes 56.
                int next = counter + 23;
                savedCounter = next % 128;
                int parity = next % 2;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            // The token goes straight to the resolved static method and is not stored here.
            try {
                ((Class) ClassResolver.resolve((char) (android.os.Process.myPid() >> 22), 159 - (ViewConfiguration.getEdgeSlop() >> 16), 18 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", String.class).invoke((Object) null, token);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT, and input that is not valid Base64 throws
        // IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];

        for (int i = 0; i < decoded.length; ++i) {
            // Bytes are read from the end: with 3 decoded bytes, result[0] comes from decoded[2]
            // XOR xorKey.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * These four overrides only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged while the compiler
     * treats it as unchecked; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
