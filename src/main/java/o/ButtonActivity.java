/*
 * onCreate reads the settings once: the URL, only when ButtonChecker passes, the SSO switch, and
 * whether the account holds a card number. The click listener reads these fields later.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

/**
 * The fourth button's screen: the button (its click is ButtonActivity$4) opens the page that
 * fourthButtonUrl names, once ButtonChecker finds the URL set up, in the web view, the browser or
 * the SSO sign-in, as the app's SSO settings and the signed-in card decide.
 */
public class ButtonActivity extends Activity {

    String webviewUrl;
    boolean hasCardInfo;
    boolean ssoEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_button);
        if (new ButtonChecker(this).check()) {
            // If the check fails, webviewUrl is never set and stays null.
            webviewUrl = getString(ResourceIds.string.fourthButtonUrl);
        }
        ssoEnabled = getResources().getBoolean(ResourceIds.bool.fourthButtonSso);
        hasCardInfo = ((AccountApi) DialogHelper.MediaSessionCompat$Token(this)).getCardNumber() != null;
        findViewById(R.id.fourth_button).setOnClickListener(new ButtonActivity$4(this));
    }

    /** Whether the app's third-party sign-in is set up. */
    static boolean isSsoConfigured(ButtonActivity activity) {
        // Reads a different switch from ssoEnabled, sso_enabled rather than fourthButtonSso, so
        // the two values can differ.
        return activity.getResources().getBoolean(R.bool.sso_enabled);
    }
}
