/*
 * Signs a user in with e-mail and password. onCreate reads sso_enabled into directLogin and gives
 * the three buttons their listener objects. validateInputs checks the fields and shows the first
 * problem in errorView. LoginTask copies both fields when it is built and calls the account
 * service off the main thread. Back on the main thread, it either shows the failure text or saves
 * the e-mail, printed card number and access token in the default shared preferences and closes
 * the screen. A task must therefore be built after the fields hold what should be sent.
 */
package app;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import o.ActivityBase;
import o.LoginMethod;

/**
 * Sign-in with e-mail and password (opened by app.LocationActivity and RegistrationActivity). The
 * sign-in button ($1) checks the inputs, then signs in here, or, where the app is set up for
 * third-party sign-in (bool sso_enabled), opens that screen; $6 opens the registration form, $9
 * the forgotten-password screen.
 */
public class LoginActivity extends ActivityBase {

    /** False where the app signs in through a third-party service instead. */
    boolean directLogin;
    private EditText emailInput;
    private EditText passwordInput;
    private TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Inverted: a true sso_enabled resource gives false here.
        this.directLogin = !getResources().getBoolean(R.bool.sso_enabled);
        this.emailInput = (EditText) findViewById(R.id.login_email);
        this.passwordInput = (EditText) findViewById(R.id.login_password);
        this.errorView = (TextView) findViewById(R.id.login_error);
        findViewById(R.id.login_button).setOnClickListener(new LoginActivity$1(this));
        findViewById(R.id.login_register).setOnClickListener(new LoginActivity$6(this));
        findViewById(R.id.login_forgot_password).setOnClickListener(new LoginActivity$9(this));
    }

    /** Shows the first missing input's message; loginType is the sign-in flow asked for. */
    boolean validateInputs(String loginType) {
        // 0 stands for no message; generated resource ids are never 0, so the check below cannot
        // mistake a real message for none.
        int message = 0;
        // The e-mail is trimmed, so one made only of spaces counts as missing; the password is not
        // trimmed, so spaces pass. Only the first missing field is reported, e-mail before
        // password.
        if (this.emailInput.getText().toString().trim().isEmpty()) {
            message = R.string.login_email_required;
        } else if (this.passwordInput.getText().toString().isEmpty()) {
            message = R.string.login_password_required;
        }
        if (message != 0) {
            this.errorView.setText(message);
            this.errorView.setVisibility(View.VISIBLE);
            return false;
        }
        // A passing check also hides any message left by an earlier failed attempt.
        this.errorView.setVisibility(View.GONE);
        return true;
    }

    /**
     * Asks the account service for the user's token with the e-mail and password and the app's
     * client parameters, and keeps the signed-in e-mail and card number.
     */
    class LoginTask extends AsyncTask<Void, Void, Object> {
        private final String clientId;
        private final String clientSecret;
        private final String loginType;
        private final String email;
        private final String password;

        LoginTask(String clientId, String clientSecret, String loginType) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.loginType = loginType;
            // Read once here, so edits made while the request runs do not change what is sent; the
            // e-mail is trimmed as in validateInputs.
            this.email = emailInput.getText().toString().trim();
            this.password = passwordInput.getText().toString();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Runs off the main thread. Any exception is returned as the result rather than
                // thrown, so onPostExecute can show it on the main thread.
                return RegistrationActivity.accountApi(LoginActivity.this).generateAccessToken(LoginActivity.this, this.email,
                        new LoginMethod(this.password), this.clientId, this.clientSecret, this.loginType);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof Exception || result == null) {
                // A null result shows the failure text with an empty detail; otherwise the
                // exception's message fills the placeholder.
                errorView.setText(getString(R.string.login_failed, result == null ? "" : ((Exception) result).getMessage()));
                errorView.setVisibility(View.VISIBLE);
                return;
            }
            // Any other result is cast to o.Token; a result of another type throws
            // ClassCastException here.
            o.Token token = (o.Token) result;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit();
            editor.putString("emailaddress", this.email);
            editor.putString("printed_card_number", token.getPrintedCardNumber());
            editor.putString("token", token.getAccessToken());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a reader after finish already sees the token.
            editor.apply();
            Toast.makeText(LoginActivity.this, getString(R.string.login_done), Toast.LENGTH_SHORT).show();
            // Only a successful sign-in closes the screen; a failure keeps it open with the
            // message shown.
            finish();
        }
    }
}
