/*
 * Passes the "loadWebview" URL to whatever app handles ACTION_VIEW and closes itself at once,
 * leaving no screen of its own.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** The fourth button's page where SSO is not supported: hands the URL of "loadWebview" to the browser. */
public class BrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("loadWebview");
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        // Runs whether or not a URL came, so a missing extra just closes the screen.
        finish();
    }
}
