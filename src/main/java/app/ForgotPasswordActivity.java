package app;

import android.os.AsyncTask;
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
                email.setError(getString(R.string.login_email_required));
                return;
            }
            new ResetTask(address, text).execute();
        });
    }

    /** Sends the reset and shows where it went, or why it failed. */
    class ResetTask extends AsyncTask<Void, Void, Exception> {
        private final String email;
        private final TextView text;

        ResetTask(String email, TextView text) {
            this.email = email;
            this.text = text;
        }

        @Override
        protected Exception doInBackground(Void... params) {
            try {
                RegistrationActivity.accountApi(ForgotPasswordActivity.this).resetPassword(ForgotPasswordActivity.this, this.email, null, null, null);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Exception failure) {
            this.text.setText(failure == null ? getString(R.string.forgot_password_sent, this.email)
                    : getString(R.string.forgot_password_failed, failure.getMessage()));
        }
    }
}
