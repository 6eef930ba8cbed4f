/*
 * Reuses the drawer_screen layout: it reveals the input and the action button, and takes the title
 * from the launching intent's "title" extra. A tap checks the trimmed card number on the device,
 * then runs an AccountCall built with the text view and the failure message. Its call() asks the
 * account API to send the verification e-mail. Its done() opens the splash screen and closes this
 * one.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The drawer's "forgotcardcode": asks for the card's number and has the account service send the
 * card's code again to its account's e-mail; the forgot-card-code interstitial (o.SplashActivity)
 * then leads back home, or the service's refusal shows.
 */
public class ForgotCardCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        EditText card = (EditText) findViewById(R.id.screen_input);
        card.setVisibility(View.VISIBLE);
        card.setHint(R.string.card_number_hint);
        Button send = (Button) findViewById(R.id.screen_action);
        send.setText(R.string.forgot_card_code_send);
        send.setVisibility(View.VISIBLE);
        TextView text = (TextView) findViewById(R.id.screen_text);
        send.setOnClickListener(v -> {
            String number = card.getText().toString().trim();
            // Blank or whitespace-only input stops here with an inline error and makes no service
            // call; the hint string is used as the error message.
            if (number.isEmpty()) {
                card.setError(getString(R.string.card_number_hint));
                return;
            }
            new AccountCall(text, R.string.forgot_card_code_failed) {
                @Override
                void call() throws Exception {
                    // number is the trimmed text read at the moment of the tap; later edits do not
                    // change a call that has started.
                    RegistrationActivity.accountApi(ForgotCardCodeActivity.this).sendVerificationEmail(ForgotCardCodeActivity.this, number);
                }

                @Override
                void done() {
                    // Passes the screen key and the display's width in pixels to the splash
                    // activity.
                    startActivity(new Intent(ForgotCardCodeActivity.this, o.SplashActivity.class).putExtra("screen", "forgotcardcode")
                            .putExtra("screenwidth", getResources().getDisplayMetrics().widthPixels));
                    // Closing this screen means Back does not return to the form after a
                    // successful send.
                    finish();
                }
            }.execute();
        });
    }
}
