/*
 * Exercises the registration form against a local server. A full form registers an account that
 * can then sign in and report the chosen favourite store. An empty required field blocks the
 * submit with its inline error, list popups fill salutation and state, and a date panel writes the
 * birth date. Each test gets its own server, whose URL goes into the default shared preferences
 * before the activity is built. Steps that wait on the server, such as the store list after a
 * state is picked and the registration itself, answer on the main looper, so the tests pump it
 * through await.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import o.LoginMethod;
import standin.StandInServer;

/** The registration form's own checks and pickers, and the account it registers with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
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

    /** Runs the main looper until the condition holds (the form's tasks answer on it). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 3000 rounds, idling the main looper each time. The final
        // assert turns a timeout into a test failure instead of letting the test run on with the
        // condition unmet.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void type(RegistrationActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void formRegistersTheAccountWithItsFavouriteStore() throws Exception {
        RegistrationActivity activity = open();
        type(activity, R.id.first_name_input, "Ann");
        type(activity, R.id.last_name_input, "Lee");
        type(activity, R.id.email_input, "ann@example.com");
        type(activity, R.id.password_input, "secret99");
        activity.findViewById(R.id.state_input).performClick();
        // populateItems makes the ListView create its rows, so performItemClick can hit position 0
        // without a layout pass.
        shadowOf(activity.optionsList).populateItems();
        shadowOf(activity.optionsList).performItemClick(0);
        // The favourite-store popup is only opened after stores has filled following the state
        // pick. The code at store index 1 is then kept to compare with what the server returns for
        // the account.
        await(() -> !activity.stores.isEmpty());
        activity.findViewById(R.id.favorite_store_input).performClick();
        shadowOf(activity.optionsList).populateItems();
        shadowOf(activity.optionsList).performItemClick(1);
        String store = activity.stores.get(1).getCode();
        activity.emailOptInCheckBox.setChecked(true);

        // Success is judged by the activity finishing, then by the toast text, then by the helper
        // call with the key isFromSubscriptionRegistration returning true.
        activity.findViewById(R.id.register_button).performClick();
        await(activity::isFinishing);
        assertEquals("Your account is created", ShadowToast.getTextOfLatestToast());
        assertTrue(o.DialogHelper.MediaBrowserCompat$CustomActionResultReceiver(activity, "isFromSubscriptionRegistration"));
        // Signing in again with the same e-mail and password through the activity's account API
        // reads the account back from the server. This shows the favourite store picked in the
        // form was stored with it.
        LoyaltyAccount account = RegistrationActivity.accountApi(activity)
                .signIn(activity, "ann@example.com", new LoginMethod("secret99"));
        assertEquals(store, account.getFields().getFavoriteStore());
    }

    private RegistrationActivity open() {
        return Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    @Test
    public void emptyRequiredFieldsStopTheSubmitWithTheirMessage() {
        RegistrationActivity activity = open();
        ((EditText) activity.findViewById(R.id.email_input)).setText("a@example.com");
        activity.findViewById(R.id.register_button).performClick();
        TextView firstNameError = (TextView) activity.findViewById(R.id.first_name_error);
        assertEquals(View.VISIBLE, firstNameError.getVisibility());
        assertEquals("First name is required", firstNameError.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.email_error).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void salutationAndStateComeFromTheirLists() {
        RegistrationActivity activity = open();
        activity.findViewById(R.id.salutation_input).performClick();
        ListView list = activity.optionsList;
        shadowOf(list).populateItems();
        // Position 2 of the salutation list is expected to read Ms and to be remembered as the
        // selected index, and the popup closes after the pick.
        shadowOf(list).performItemClick(2);
        assertEquals("Ms", activity.salutationInput.getText().toString());
        assertEquals(2, activity.selectedSalutation);
        assertFalse(activity.optionsPopup.isShowing());

        activity.findViewById(R.id.state_input).performClick();
        shadowOf(activity.optionsList).populateItems();
        shadowOf(activity.optionsList).performItemClick(1);
        // The looper is idled after the state pick so posted work runs before the field text and
        // selected index are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.states.get(1), activity.stateInput.getText().toString());
        assertEquals(1, activity.selectedState);
    }

    @Test
    public void birthDatePanelWritesThePickedDate() {
        RegistrationActivity activity = open();
        activity.findViewById(R.id.birth_date_input).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.birth_date_panel).getVisibility());
        // While the date panel is open the register button is disabled; Done hides the panel and
        // enables the button again.
        assertFalse(activity.findViewById(R.id.register_button).isEnabled());
        ((DatePicker) activity.findViewById(R.id.birth_date_picker)).updateDate(1990, 2, 7);
        activity.findViewById(R.id.birth_date_done).performClick();
        assertEquals("03-07-1990", ((EditText) activity.findViewById(R.id.birth_date_input)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.birth_date_panel).getVisibility());
        assertTrue(activity.findViewById(R.id.register_button).isEnabled());
    }
}
