package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The drawer's "securitypage": advice on keeping the account safe, and the device's security settings. */
public class SecurityActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.security_text);
        Button settings = (Button) findViewById(R.id.screen_action);
        settings.setText(R.string.security_settings);
        settings.setVisibility(View.VISIBLE);
        settings.setOnClickListener(v -> startActivity(new Intent("android.settings.SECURITY_SETTINGS")));
    }
}
