package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/**
 * The security screen: a new password is checked against the server's rules as it is typed, and
 * one that keeps them is the account's password.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintActivityTest {
    private StandInServer server;
    private AccountApi api;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        // The static callback is set to null before DialogHelper is asked for the AccountApi.
        DialogHelper.setActionBarVisibilityCallback = null;
        api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void changesThePasswordUnderTheServersRules() throws Exception {
        FingerprintActivity screen = Robolectric.buildActivity(FingerprintActivity.class,
                new Intent().putExtra("title", "Security")).setup().get();
        EditText password = screen.findViewById(R.id.newPassword);
        EditText confirm = screen.findViewById(R.id.conformPassword);
        TextView submit = screen.findViewById(R.id.submit);
        LinearLayout rules = screen.findViewById(R.id.new_password_rules);
        // The rules come with the enrolment config; until then typing changes nothing.
        BasketActivityTest.idleUntil(() -> screen.passwordRules != null);

        // "secret" has no digit, so the first unmet rule listed is "A number" and submit stays
        // off.
        password.setText("secret");
        confirm.setText("secret");
        assertFalse(submit.isEnabled());
        assertEquals("A number", ((TextView) rules.getChildAt(0)).getText().toString());

        // "secret12" adds digits; with every rule met, the rule list empties and submit turns on.
        password.setText("secret12");
        confirm.setText("secret12");
        assertTrue(submit.isEnabled());
        assertEquals(0, rules.getChildCount());
        submit.performClick();
        String changed = screen.getString(R.string.password_changed);
        // Waits until the latest alert dialog's message is the password_changed string.
        // String.valueOf turns a missing message into "null" instead of throwing.
        BasketActivityTest.idleUntil(() -> changed.equals(String.valueOf(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(changed, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A sign-in with secret12 now returns a result, so the server holds the new password.
        assertNotNull(api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret12")));
    }

    @Test
    public void fingerprintSignInKeptOnThisDeviceIsOnAndATapTurnsItOff() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The feature flag, a detected sensor with one enrolled fingerprint and the
        // USE_FINGERPRINT permission together give the screen a usable sensor.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        // Records fingerprint sign-in for device-1 with the current refresh token, so the screen
        // opens with the checkbox on.
        api.addFingerPrintAutheticate(app, ((Token) api.getTokenInfo()).getRefreshToken(), "device-1");

        FingerprintActivity screen = Robolectric.buildActivity(FingerprintActivity.class,
                new Intent().putExtra("title", "Security")).setup().get();
        android.widget.CheckBox fingerprint = screen.findViewById(R.id.fingerprint_checkbox);
        assertTrue(fingerprint.isChecked());

        // The fingerprint tab is tapped before the checkbox. After the checkbox tap, the kept
        // fingerprint entry is gone and getFingerprintAutheticate returns null.
        screen.findViewById(R.id.tab_fingerprint).performClick();
        fingerprint.performClick();
        assertFalse(fingerprint.isChecked());
        assertEquals(null, api.getFingerprintAutheticate(app));
    }

    @Test
    public void withNoSensorTheSwitchGoesOffAndSaysSo() throws Exception {
        // No sensor is set up in this test, so turning the switch on fails: it stays off and the
        // label says why.
        FingerprintActivity screen = Robolectric.buildActivity(FingerprintActivity.class,
                new Intent().putExtra("title", "Security")).setup().get();
        screen.findViewById(R.id.tab_fingerprint).performClick();
        android.widget.CheckBox fingerprint = screen.findViewById(R.id.fingerprint_checkbox);
        fingerprint.performClick();
        assertFalse(fingerprint.isChecked());
        assertEquals("This device has no fingerprint sensor",
                ((android.widget.TextView) screen.findViewById(R.id.fingerprint_label)).getText().toString());
    }
}
