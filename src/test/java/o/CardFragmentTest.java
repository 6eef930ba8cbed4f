/*
 * Checks that CardFragment's button fetches and shows the card number. After sign-in against a
 * StandInServer, the token's printed card number is cleared, so the number view starts empty and
 * can only be filled by a new request. The fragment is hosted in SettingsActivity's settings_form
 * container. The button becoming enabled again is taken as the sign that the request has finished.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card page's button asks the account service for the account's card and shows its number. */
@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {

    @Test
    public void buttonShowsTheAccountsCard() throws Exception {
        standin.StandInServer server = standin.StandInServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
            // This DialogHelper field is static, so it is cleared here and again in finally,
            // keeping its value from crossing into or out of other tests.
            DialogHelper.setActionBarVisibilityCallback = null;
            AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(app);
            api.signIn(app, "pat@example.com", new LoginMethod("secret1"));
            // Any of the app's screens (o.BaseActivity) can hold the page; the dashboard shows it past its images.
            SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            ((Token) api.getTokenInfo()).setPrintedCardNumber(null);
            CardFragment card = new CardFragment();
            // commitNow attaches the fragment synchronously, so getView is not null on the next
            // line.
            host.getSupportFragmentManager().beginTransaction().add(R.id.settings_form, card).commitNow();
            // The number view is taken as the first child of the fragment's root view.
            TextView number = (TextView) ((android.view.ViewGroup) card.getView()).getChildAt(0);
            assertEquals("", number.getText().toString());
            card.actionButton.performClick();
            // Polls for up to about 30 seconds. If the button never re-enables, the assertion
            // below fails on the empty text.
            BasketActivityTest.idleUntil(() -> card.actionButton.isEnabled());
            assertEquals("6001000000000001", number.getText().toString());
        } finally {
            server.stop();
            DialogHelper.setActionBarVisibilityCallback = null;
        }
    }
}
