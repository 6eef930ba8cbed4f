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
    public PendingAction pendingAction = PendingAction.NONE;
    public View loginButton;
    public String userId;
    public String birthday;
    public String hometown;
    public String address;
    public AsyncTask<Void, Void, UserProfile> profileTask;

    public enum PendingAction {
        NONE
    }

    /** Refreshes the screen after a sign-in outcome; the views it would change are in no file. */
    static void updateUi(LoginActivity host) {
    }

    UserProfile buildUserProfile() {
        return new UserProfile(userId, birthday, hometown, address);
    }

    /** Carries the profile built from the sign-in; what the screen then does with it is in no file. */
    class ProfileTask extends AsyncTask<Void, Void, UserProfile> {
        private final UserProfile profile;

        ProfileTask(UserProfile profile) {
            this.profile = profile;
        }

        @Override
        protected UserProfile doInBackground(Void... params) {
            return profile;
        }
    }
}
