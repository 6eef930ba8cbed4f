/*
 * Checks that after sign-in, a push token given to DialogHelper ends with the fcmRegister flag
 * reading true. The calls run in a fixed order: sign in through the AccountApi from
 * DialogHelper.MediaSessionCompat$Token, hand push-token-1 to
 * DialogHelper.MediaBrowserCompat$SearchResultReceiver, then call DialogHelper.PlaybackStateCompat
 * with the application. The flag is read through
 * DialogHelper.MediaBrowserCompat$CustomActionResultReceiver.
 */
package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The device's push token is linked to the signed-in account, and the app keeps that it is. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTokenIsSentAndFcmRegisterIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(app)).signIn(app, "pat@example.com", new LoginMethod("secret1"));
        DialogHelper.MediaBrowserCompat$SearchResultReceiver("push-token-1");
        DialogHelper.PlaybackStateCompat(app);
        // Polls for at most 500 rounds, idling the main looper between reads, because the flag is
        // set only after work queued by the previous calls; the assert fails if the flag never
        // turns true.
        for (int i = 0; i < 500 && !DialogHelper.MediaBrowserCompat$CustomActionResultReceiver(app, "fcmRegister"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(DialogHelper.MediaBrowserCompat$CustomActionResultReceiver(app, "fcmRegister"));
    }
}
