/*
 * Background job that turns a geofence event into an attendance call and a notification. start
 * enqueues the intent; onHandleWork parses it into the geofence field. handleIntent then builds a
 * Region from the triggering location and an EventDetails whose store code is the first geofence's
 * request id, and calls sendAttendance with "ENTER" for transition 1 or "EXIT" for transition 2.
 * sendAttendance gets a shared AccountApi instance through reflection and returns its reply, or
 * null on a caught failure. A non-null reply is shown by showNotification.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.util.List;

import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import androidx.core.app.NotificationCompat;

public class StoreAttendanceService extends JobIntentService {
    private static final String TAG = StoreAttendanceService.class.getSimpleName();
    /**
     * Holds the latest reply. It is reset to null before each call, so a caught failure leaves
     * null.
     */
    private String lastResult;
    /**
     * Set by onHandleWork before handleIntent reads it; handleIntent depends on that order.
     */
    GeofencingEvent geofence;
    /**
     * Read from boolean resources in showNotification. If either is true, the notification opens
     * HomeActivity through an action string instead of the class.
     */
    boolean isStandalone;
    boolean clearAdapter;

    public static void start(Context context, Intent intent) {
        // Every call uses job id 579, so all work for this service goes through one
        // JobIntentService queue.
        enqueueWork(context, StoreAttendanceService.class, 579, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        geofence = GeofencingEvent.fromIntent(intent);
        // When hasError() is true, only getErrorCode() runs and no attendance is sent.
        if (geofence.hasError()) {
            geofence.getErrorCode();
        } else
            handleIntent(intent);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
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
     * Returns the reply from AccountApi.regionEvent, or null if IOException, ApiException,
     * TokenException or AuthException is thrown. Any other throwable is rethrown unchecked.
     */
    private String sendAttendance(String oauthToken, String action, EventDetails geoname, Region targetObject, String ean) {
        try {
            lastResult = null;
            try {
                // The shared instance is created through reflection on first use.
                char keyChar = (char) Color.green(0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // When the static field setActionBarVisibilityCallback on the looked-up class is
                // null, it is filled with the object returned by the static method
                // MediaSessionCompat$Token(Context).
                if (((Class<?>) KeyedClassLookup.lookupClass(keyChar, 159 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18)).getField("setActionBarVisibilityCallback").get(null) == null) {
                    Context context = ContextProvider.getContext();
                    Object instance;
                    try {
                        Object[] args = {context};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        instance = ((Class<?>) KeyedClassLookup.lookupClass((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 158 - TextUtils.indexOf("", '0', 0, 0), 18 - (android.os.Process.myTid() >> 22))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective invoke wraps the method's own exception. Rethrowing the
                        // cause lets the checked catch clauses below see it, for example an
                        // IOException.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    ((Class<?>) KeyedClassLookup.lookupClass((char) ExpandableListView.getPackedPositionGroup(0L), TextUtils.getOffsetBefore("", 0) + 159, 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("setActionBarVisibilityCallback").set(null, instance);
                }
                char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // Reads the stored instance back, casts it to AccountApi and sends the event. A
                // cast or reflection error skips the checked catches and reaches rethrow.
                lastResult = ((AccountApi) ((Class<?>) KeyedClassLookup.lookupClass(lookupChar, 158 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (ViewConfiguration.getTapTimeout() >> 16) + 18)).getField("setActionBarVisibilityCallback").get(null)).regionEvent(ContextProvider.getContext(), oauthToken, targetObject, action, geoname, ean);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (TokenException e) {
                e.printStackTrace();
            } catch (AuthException e) {
                e.printStackTrace();
            }
            return lastResult;
        } catch (Throwable notExpectedException) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return.
            throw rethrow(notExpectedException);
        }
    }

    public void handleIntent(Intent intent) {
        String accesToken;
        String printedCardNumber;
        // In Geofence, transition 1 is enter and 2 is exit. Any other value, such as dwell, sends
        // nothing.
        int transitionType = geofence.getGeofenceTransition();
        // Without extras, both values become empty strings. With extras, a missing key still
        // yields null.
        if (intent.getExtras() != null) {
            accesToken = intent.getExtras().getString("accessToken");
            printedCardNumber = intent.getExtras().getString("printedCardNumber");
        } else {
            accesToken = "";
            printedCardNumber = "";
        }
        Region geoValues = new Region();
        EventDetails geofenceRequestFact = new EventDetails();
        geofenceRequestFact.setRegionType("storeCode");
        List<Geofence> triggeringGeofences;
        String result;
        Location location;
        if (transitionType == 1) {
            triggeringGeofences = geofence.getTriggeringGeofences();
            location = geofence.getTriggeringLocation();
            geoValues.setLatitude(location.getLatitude());
            geoValues.setLongitude(location.getLongitude());
            // Only the first triggering geofence is used; any others in the same event are
            // ignored.
            geofenceRequestFact.setStoreCode(triggeringGeofences.get(0).getRequestId());
            result = sendAttendance(accesToken, "ENTER", geofenceRequestFact, geoValues, printedCardNumber);
            // A null result, as from any failed call, shows no notification.
            if (result != null) {
                showNotification(triggeringGeofences.get(0).getRequestId(), result);
            }
        } else if (transitionType == 2) {
            triggeringGeofences = geofence.getTriggeringGeofences();
            location = geofence.getTriggeringLocation();
            geoValues.setLatitude(location.getLatitude());
            geoValues.setLongitude(location.getLongitude());
            geofenceRequestFact.setStoreCode(triggeringGeofences.get(0).getRequestId());
            result = sendAttendance(accesToken, "EXIT", geofenceRequestFact, geoValues, printedCardNumber);
            if (result != null) {
                showNotification(triggeringGeofences.get(0).getRequestId(), result);
            }
        }
    }

    private void showNotification(String storeName, String message) {
        // Both flags are read again on every notification, so a resource change takes effect on
        // the next call.
        isStandalone = getResources().getBoolean(ResourceIds.bool.setMenuCallbacks);
        clearAdapter = getResources().getBoolean(ResourceIds.bool.AppCompatViewInflater);
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent;
        if (isStandalone || clearAdapter) {
            intent = new Intent(
                    getPackageName() + ".HomeActivity");
            // With the action-string intent, HomeActivity also receives an extra asking it to
            // clear its adapter object.
            intent.putExtra("IsNeedToClearAdapterObject", true);
        } else
            intent = new Intent(this, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class);
        // NEW_TASK is needed to start an activity from a service. CLEAR_TASK makes HomeActivity
        // the only activity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // 134217728 is FLAG_UPDATE_CURRENT, so the pending intent with request code 0 is reused
        // and its extras are replaced.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 134217728);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_01");
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), ResourceIds.drawable.setOverlayMode));
        builder.setSmallIcon(ResourceIds.drawable.setMenuCallbacks);
        builder.setColor(getResources().getColor(ResourceIds.color.ActivityResultRegistry$1));
        // The title and the channel name share one string resource. BigTextStyle lets a long reply
        // expand beyond one line.
        builder.setContentText(message).setContentTitle(getResources().getString(ResourceIds.string.setSwitchTextAppearance)).setPriority(1).setWhen(currentTimeMillis).setAutoCancel(true).setContentIntent(contentIntent).setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        String channelName = getResources().getString(ResourceIds.string.setSwitchTextAppearance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 on. Creating my_channel_01 again with the same id updates the
        // existing channel rather than adding one.
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 4 is IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", channelName, 4);
            notificationChannel.enableLights(true);
            // -65536 is opaque red, 0xFFFF0000.
            notificationChannel.setLightColor(-65536);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            // The fixed id 0 means each new notification replaces the previous one.
            notificationManager.notify(0, builder.build());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged instead of being
        // wrapped.
        throw (T) exception;
    }
}
