/*
 * Lets the user change the account e-mail on a generic drawer screen. The input is prefilled from
 * the stored "emailaddress", and Save sends the trimmed text to the account service through an
 * AccountCall. Only when done runs is the new address stored, a toast shown and the screen closed.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The drawer's "editaccount": changes the account's e-mail address through the account service,
 * and keeps it once the service has it; the service's refusal shows under the title.
 */
public class EditAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        TextView text = (TextView) findViewById(R.id.screen_text);
        EditText email = (EditText) findViewById(R.id.screen_input);
        email.setVisibility(View.VISIBLE);
        email.setHint(R.string.account_email_hint);
        // Empty when no address is stored yet.
        email.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("emailaddress", ""));
        Button save = (Button) findViewById(R.id.screen_action);
        save.setText(R.string.account_save);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(v -> {
            AccountFields fields = new AccountFields();
            // Trimmed before sending, so leading and trailing spaces never reach the service.
            fields.setEmail(email.getText().toString().trim());
            new AccountCall(text, R.string.account_save_failed) {
                @Override
                void call() throws Exception {
                    // Only the account fields are sent; the two null arguments carry nothing.
                    RegistrationActivity.accountApi(EditAccountActivity.this).editAccount(EditAccountActivity.this, null, fields, null);
                }

                @Override
                void done() {
                    // Stored in lower case, while the service got it as typed, so a value with
                    // capitals is kept in a different case from the one sent. Locale.US makes the
                    // lowering the same whatever the device language.
                    PreferenceManager.getDefaultSharedPreferences(EditAccountActivity.this).edit()
                            .putString("emailaddress", fields.getEmail().toLowerCase(java.util.Locale.US)).apply();
                    Toast.makeText(EditAccountActivity.this, R.string.account_saved, Toast.LENGTH_SHORT).show();
                    // Closes the screen only after the address is stored.
                    finish();
                }
            }.execute();
        });
    }
}
