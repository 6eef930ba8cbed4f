package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The drawer's "msso": the mobile sign-in page (string mobile_sso_url) in the web view. */
public class MobileSsoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", getString(R.string.mobile_sso_url))
                .putExtra("title", getIntent().getStringExtra("title")));
        finish();
    }
}
