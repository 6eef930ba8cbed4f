package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sign-in with a third-party service: opens the sign-in page of the service that
 * "MultiThiredParySsoApiPositionArg" numbers (the first one without it) in the web view.
 */
public class SsoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SsoConfigManager.load(getResources());
        SsoApi api = SsoConfigManager.getInstance().getApi(getIntent().getIntExtra("MultiThiredParySsoApiPositionArg", 0));
        if (api != null) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", api.getSsoUrl())
                    .putExtra("title", getIntent().getStringExtra("title")));
        }
        finish();
    }
}
