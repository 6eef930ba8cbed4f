/*
 * Uses the same drawer_screen layout, but extends ActivityBase and sets a fixed title. A tap trims
 * the e-mail and rejects blank input inline. It then runs an AccountCall that calls resetPassword
 * with the address and null for the three remaining arguments. On success the screen stays open,
 * and its text changes to a confirmation naming the address.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import o.ActivityBase;

/**
 * LoginActivity's "forgot password": asks for the account's e-mail and has the account service
 * send the password reset.
 */
public class ForgotPasswordActivity extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.login_forgot_password);
        TextView text = (TextView) findViewById(R.id.screen_text);
        EditText email = (EditText) findViewById(R.id.screen_input);
        email.setVisibility(View.VISIBLE);
        email.setHint(R.string.registration_email);
        Button send = (Button) findViewById(R.id.screen_action);
        send.setText(R.string.forgot_password_send);
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(v -> {
            String address = email.getText().toString().trim();
            if (address.isEmpty()) {
                // Shows the error on the input and returns before any account call is made.
                email.setError(getString(R.string.login_email_required));
                return;
            }
            // Sends the reset and shows where it went, or why it failed.
            new AccountCall(text, R.string.forgot_password_failed) {
                @Override
                void call() throws Exception {
                    RegistrationActivity.accountApi(ForgotPasswordActivity.this).resetPassword(ForgotPasswordActivity.this, address, null, null, null);
                }

                @Override
                void done() {
                    // Replaces the screen's text with the sent message filled with the trimmed
                    // address; any later failure message goes to this same view.
                    text.setText(getString(R.string.forgot_password_sent, address));
                }
            }.execute();
        });
    }
}
