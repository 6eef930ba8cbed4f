/*
 * Reports sign-in state: signed in exactly when the account service's getTokenInfo returns
 * something non-null.
 */
package app;

import android.content.Context;

import o.AccountApi;
import o.DialogHelper;

/** Tells a screen whether an account is signed in: the account service holds its tokens. */
public class LoginChecker {
    private final Context context;

    public LoginChecker(Context context) {
        this.context = context;
    }

    public boolean isLoggedIn() {
        return ((AccountApi) DialogHelper.MediaSessionCompat$Token(context)).getTokenInfo() != null;
    }
}
