/*
 * Tests sign-in, and the account screens it opens, against a StandInServer whose URL is put into
 * preferences for each test. signIn builds a login screen, fills in e-mail and password, and
 * clicks. Results arrive asynchronously, so await drains the main looper until a condition holds
 * and fails if it never does. Several tests first register or sign in through the account API and
 * then check the message text or whether the screen finishes. The forgot-password, edit-account
 * and forgot-card-code screens share the screen_text, screen_input and screen_action views.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Sign-in with e-mail and password against the stand-in server, and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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

    /**
     * Runs up to 3000 rounds of draining the main looper and sleeping 10 ms, about 30 s. The final
     * assertTrue reads the condition again, so a timeout fails the test instead of passing
     * silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns right after the click without waiting. Callers decide what to await, since an empty
     * password is refused at once.
     */
    private static LoginActivity signIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void emailAndPasswordSignInAndAWrongPasswordIsRefused() throws Exception {
        // A built login screen serves as the context for registering the account.
        LoginActivity seed = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountFields fields = new AccountFields();
        LoyaltyAccount account = new LoyaltyAccount();
        account.setUsername("bo@example.com");
        ArrayList<String> values = new ArrayList<>();
        // The password travels as a key=value entry in the values list.
        values.add("password=secret99");
        // Registers the account on the server, so both sign-in attempts below have a user to check
        // against.
        RegistrationActivity.accountApi(seed).register(seed, fields, account, values);

        LoginActivity wrong = signIn("bo@example.com", "nope");
        TextView error = (TextView) wrong.findViewById(R.id.login_error);
        // Waits for any error text to appear, then requires the exact wrong-credentials message.
        await(() -> error.getText().length() > 0);
        assertEquals("Sign-in failed: wrong email or password", error.getText().toString());

        LoginActivity right = signIn("bo@example.com", "secret99");
        // A successful sign-in finishes the screen. The stored address and printed card number are
        // then read back from default preferences.
        await(right::isFinishing);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(right);
        assertEquals("bo@example.com", preferences.getString("emailaddress", null));
        // Only the card number's leading digits are checked.
        assertTrue(preferences.getString("printed_card_number", "").startsWith("6001"));
    }

    @Test
    public void emptyPasswordGetsItsMessage() {
        LoginActivity activity = signIn("bo@example.com", "");
        // No await is needed: an empty password is refused before any request, so the message is
        // there right after the click.
        assertEquals("Please enter your password", ((TextView) activity.findViewById(R.id.login_error)).getText().toString());
    }

    @Test
    public void registerAndForgotPasswordOpenTheirScreens() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login_register).performClick();
        // getNextStartedActivity consumes one intent per click, so the checks follow the order of
        // the clicks.
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.login_forgot_password).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheResetAndNamesAnUnknownAddress() throws Exception {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        TextView text = (TextView) activity.findViewById(R.id.screen_text);
        ((EditText) activity.findViewById(R.id.screen_input)).setText("nobody@example.com");
        activity.findViewById(R.id.screen_action).performClick();
        await(() -> text.getText().length() > 0);
        // The failure text must name the unknown address.
        assertEquals("Password reset failed: no account for nobody@example.com", text.getText().toString());

        ((EditText) activity.findViewById(R.id.screen_input)).setText("pat@example.com");
        activity.findViewById(R.id.screen_action).performClick();
        // Waiting on this prefix skips past the earlier failure text, which is still on screen.
        await(() -> text.getText().toString().startsWith("A reset"));
        assertEquals("A reset link is on its way to pat@example.com", text.getText().toString());
    }

    @Test
    public void editAccountChangesTheSignInAddressAndRefusesABadOne() throws Exception {
        // Signs in with an existing account first, because the edit screen changes the signed-in
        // account.
        RegistrationActivity.accountApi(RuntimeEnvironment.getApplication()).signIn(RuntimeEnvironment.getApplication(),
                "pat@example.com", new o.LoginMethod("secret1"));
        EditAccountActivity edit = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        TextView text = (TextView) edit.findViewById(R.id.screen_text);
        ((EditText) edit.findViewById(R.id.screen_input)).setText("pat.example.com");
        edit.findViewById(R.id.screen_action).performClick();
        await(() -> text.getText().length() > 0);
        // An address without @ is refused before saving, and the message quotes it.
        assertEquals("Not saved: not an e-mail address: pat.example.com", text.getText().toString());

        ((EditText) edit.findViewById(R.id.screen_input)).setText("pat2@example.com");
        edit.findViewById(R.id.screen_action).performClick();
        await(edit::isFinishing);
        // The new address must work for sign-in with the unchanged password, which shows the
        // change reached the server.
        await(signIn("pat2@example.com", "secret1")::isFinishing);
    }

    @Test
    public void forgotCardCodeSendsTheNumberAndNamesAnUnknownCard() throws Exception {
        ForgotCardCodeActivity screen = Robolectric.buildActivity(ForgotCardCodeActivity.class).setup().get();
        TextView text = (TextView) screen.findViewById(R.id.screen_text);
        ((EditText) screen.findViewById(R.id.screen_input)).setText("123");
        screen.findViewById(R.id.screen_action).performClick();
        await(() -> text.getText().length() > 0);
        // An unknown card number is refused, and the message names the number given.
        assertEquals("Code not sent: unknown card 123", text.getText().toString());

        ((EditText) screen.findViewById(R.id.screen_input)).setText("6001000000000001");
        screen.findViewById(R.id.screen_action).performClick();
        await(screen::isFinishing);
        // A known card finishes the screen and starts the splash screen.
        assertEquals(o.SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
