/*
 * Loads the profile on a worker thread and delivers it on the UI thread. doInBackground returns
 * the AccountInfo, or null when no token is held, or the IO, auth or server exception as a value.
 * onPostExecute branches on that type: it calls back only with a profile, and shows an exception's
 * message only when showErrors is set.
 */
package app;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;

import o.AccountApi;
import o.AccountInfo;
import o.AuthException;
import o.DialogHelper;
import o.ServerException;
import o.Token;

/**
 * Loads the signed-in account's profile from the account service and hands it to the callback;
 * nothing is handed on when no account is signed in or the load fails (with showErrors, the
 * service's message is shown).
 */
public class ProfileTask extends AsyncTask<Void, Void, Object> {
    public interface Callback {
        void onProfileLoaded(AccountInfo profile);
    }

    private final Activity activity;
    private final Callback callback;
    private final boolean showErrors;

    public ProfileTask(Activity activity, Callback callback, boolean showErrors) {
        this.activity = activity;
        this.callback = callback;
        this.showErrors = showErrors;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            // The AccountApi for this activity comes from DialogHelper.MediaSessionCompat$Token;
            // whether it holds a token decides whether an account is signed in.
            AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(activity);
            Token token = (Token) api.getTokenInfo();
            return token == null ? null : api.getUserInformation(activity, token.getUsername());
        } catch (IOException | AuthException | ServerException e) {
            // The exception is returned rather than thrown, so onPostExecute on the UI thread can
            // show its message.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // A null result, from having no token, matches neither branch, so nothing happens.
        if (result instanceof AccountInfo) {
            callback.onProfileLoaded((AccountInfo) result);
        } else if (result instanceof Exception && showErrors) {
            DialogHelper.write(activity, ((Exception) result).getMessage(), false);
        }
    }
}
