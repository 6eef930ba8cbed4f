/*
 * Keeps the sign-in results in public fields that its callbacks read and write, and turns the
 * address, hometown and birthday into an AccountInfo. buildUserProfile fills an app.AccountFields,
 * sets the date only when birthday parses, and always returns a profile. ProfileTask hands back
 * such a ready profile as its result without further work.
 */
package o;

import android.os.AsyncTask;
import android.view.View;

/**
 * A third-party (Facebook-style) sign-in screen, written from its callbacks (o.ProfileFetchCallback,
 * o.GraphRequestCallback, o.ErrorAlertCallback, o.ProfileTaskDialogListener): the token and user
 * fields the sign-in gives, the action pending and the login button. Nothing in the tree opens
 * it, and that SDK's sign-in is not rebuilt.
 */
public class LoginActivity extends BaseActivity {
    public String accessToken;
    public boolean loggedIn;
    /**
     * Starts at NONE, the only value the enum has.
     */
    public PendingAction pendingAction = PendingAction.NONE;
    public View loginButton;
    public String userId;
    public String birthday;
    public String hometown;
    public String address;
    public AsyncTask<Void, Void, AccountInfo> profileTask;

    public enum PendingAction {
        NONE
    }

    /** Refreshes the screen after a sign-in outcome; the views it would change are in no file. */
    static void updateUi(LoginActivity host) {
    }

    /** The account's profile from the sign-in's fields: address, hometown (city), birthday (MM/dd/yyyy). */
    AccountInfo buildUserProfile() {
        app.AccountFields fields = new app.AccountFields();
        fields.setAddress1(address);
        fields.setCity(hometown);
        try {
            // SimpleDateFormat is lenient by default, so 13/01/2000 parses as January 1, 2001
            // rather than failing; a null birthday throws and leaves the date unset.
            fields.setDateOfBirth(new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).parse(birthday));
        } catch (Exception noDate) {
            // No birthday given, or not in that form.
        }
        AccountInfo profile = new AccountInfo();
        profile.setFields(fields);
        return profile;
    }

    /** Carries the profile built from the sign-in; what the screen then does with it is in no file. */
    class ProfileTask extends AsyncTask<Void, Void, AccountInfo> {
        private final AccountInfo profile;

        ProfileTask(AccountInfo profile) {
            this.profile = profile;
        }

        @Override
        protected AccountInfo doInBackground(Void... params) {
            return profile;
        }
    }
}
