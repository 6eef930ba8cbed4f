package app;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/** The drawer's "editaccount": changes the account's e-mail address. */
public class EditAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        EditText email = (EditText) findViewById(R.id.screen_input);
        email.setVisibility(View.VISIBLE);
        email.setHint(R.string.account_email_hint);
        email.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("emailaddress", ""));
        Button save = (Button) findViewById(R.id.screen_action);
        save.setText(R.string.account_save);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("emailaddress", email.getText().toString().trim()).apply();
            finish();
        });
    }
}
