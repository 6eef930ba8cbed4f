/*
 * Passes StoreAttendanceService a geofence-entry Intent built by entry and checks the notification
 * it posts. Before each test a StandInServer is started and its url saved as server_url. The app's
 * account client is then cleared and signed in through AccountApi, so the work runs for a
 * signed-in account. After each test the server stops and the client is cleared again.
 * onHandleWork is called directly on a created service, so the work runs on the test thread before
 * the next line.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.google.android.gms.location.Geofence;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** A geofence entry at a store sends the attendance to the loyalty service and notifies its answer. */
@RunWith(RobolectricTestRunner.class)
public class StoreAttendanceServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
        ContextProvider.setContext(app);
        // The client is also cleared before signing in, so the sign-in gets a new client rather
        // than one left signed in by another test class.
        DialogHelper.setActionBarVisibilityCallback = null;
        // The object DialogHelper.MediaSessionCompat$Token returns is used as the AccountApi.
        // signIn relies on the server url written just above.
        AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(app);
        account.signIn(app, "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
        // The account client is a static of the app's helper: the next test starts signed out.
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @Test
    public void enteringAStoreNotifiesTheServiceAnswer() {
        Intent event = entry("MKT");

        Robolectric.buildService(StoreAttendanceService.class).create().get().onHandleWork(event);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) reads the notification posted with id 0; its text is the answer for
        // store code MKT.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Welcome to Market Street", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    /** An entry event at the store of the given code, as the location service hands it over. */
    private static Intent entry(String storeCode) {
        // The request id carries the store code. The centre and the 100 m radius match the
        // triggering location set below, and the enter transition matches the event's transition
        // extra.
        Geofence fence = new Geofence.Builder().setRequestId(storeCode).setCircularRegion(39.8017, -89.6437, 100)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        // The event carries each fence as the bytes of a parcelled Geofence, so the fence is
        // written to a Parcel and marshalled. The Parcel is recycled once marshall has copied out
        // its bytes.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        Location location = new Location("gps");
        location.setLatitude(39.8017);
        location.setLongitude(-89.6437);
        // The transition, geofence_list and triggering_location keys are the extras that
        // GeofencingEvent.fromIntent reads to rebuild the event.
        return new Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location)
                .putExtra("accessToken", "token").putExtra("printedCardNumber", "6001");
    }

    @Test
    public void aFailedEventAfterAnAnsweredOneNotifiesNothing() {
        // One service instance handles both events, so the second event runs on whatever state the
        // first one left.
        StoreAttendanceService service = Robolectric.buildService(StoreAttendanceService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onHandleWork(entry("MKT"));
        assertEquals("Welcome to Market Street", shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TEXT));
        // cancelAll clears the first notification, so a null at id 0 below means the OLD event
        // posted nothing there.
        manager.cancelAll();

        // A fence of a store the service no longer has: the call fails and nothing is shown.
        service.onHandleWork(entry("OLD"));
        assertNull(shadowOf(manager).getNotification(0));
    }
}
