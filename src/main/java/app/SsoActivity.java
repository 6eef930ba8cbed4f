/*
 * Runs as a short-lived screen: onCreate looks up the chosen service's sign-in page, then a
 * background task resolves it against the server address, fetches a grant and appends it as a
 * query parameter. On success the full address goes to WebViewActivity with the caller's title; on
 * failure a toast shows the error message. The activity finishes itself in every case, including
 * when no page is found.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import java.net.URL;
import java.net.URLEncoder;

import o.OrderApiClient;

/**
 * Sign-in with a third-party service for the signed-in account (its callers have the account
 * signed in first): asks the account service for an authorization grant and opens, in the web
 * view, the sign-in page of the service that "MultiThiredParySsoApiPositionArg" numbers (the first
 * one without it) with the grant, which signs the account in there. A page given as a path is on
 * the app's server.
 */
public class SsoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = signInPage();
        // An out-of-range position leaves nothing to open, so the screen closes at once without a
        // message.
        if (page == null) {
            finish();
            return;
        }
        openSignInPage(page);
    }

    /** The service's sign-in page, or null where the app is set up for no such service. */
    String signInPage() {
        // Reloads the service list on every call, so getInstance below never returns null.
        SsoConfigManager.load(getResources());
        // The position defaults to 0; a position outside the configured list makes getApi return
        // null.
        SsoApi api = SsoConfigManager.getInstance().getApi(getIntent().getIntExtra("MultiThiredParySsoApiPositionArg", 0));
        return api == null ? null : api.getSsoUrl();
    }

    /** Opens the page with a grant for the signed-in account, or says why there is none. */
    void openSignInPage(String page) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    // Resolves the page against the server base: an absolute page address replaces
                    // the base entirely, while a path starting with a slash keeps the server's
                    // scheme and host.
                    URL url = new URL(new URL(OrderApiClient.serverUrl(SsoActivity.this)), page);
                    String grant = RegistrationActivity.accountApi(SsoActivity.this).oloSSoAccessTokenNewFlow(SsoActivity.this, url.toString());
                    // Appends the grant URL-encoded, using ? when the page has no query and &
                    // otherwise, so page?a=1 becomes page?a=1&grant=... and a bare page gets
                    // page?grant=...
                    return url + (url.getQuery() == null ? "?" : "&") + "grant=" + URLEncoder.encode(grant, "UTF-8");
                } catch (Exception e) {
                    // Any failure, such as a malformed address or a failed grant request, is
                    // returned rather than thrown, so onPostExecute can report it on the main
                    // thread.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // The background result is either the caught Exception or the finished address
                // String, so its type decides the branch.
                if (result instanceof Exception) {
                    Toast.makeText(SsoActivity.this, getString(R.string.login_failed, ((Exception) result).getMessage()), Toast.LENGTH_LONG).show();
                } else {
                    startActivity(new Intent(SsoActivity.this, WebViewActivity.class).putExtra("url", (String) result)
                            .putExtra("title", getIntent().getStringExtra("title")));
                }
                // Finishing after startActivity leaves the web view on top and takes this screen
                // off the back stack.
                finish();
            }
        }.execute();
    }
}
