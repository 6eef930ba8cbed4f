package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The drawer's "forgotcardcode": asks for the card's number and sends the code again; the
 * forgot-card-code interstitial (o.SplashActivity) then leads back home.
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
        send.setOnClickListener(v -> {
            if (card.getText().toString().trim().isEmpty()) {
                card.setError(getString(R.string.card_number_hint));
                return;
            }
            startActivity(new Intent(this, o.SplashActivity.class).putExtra("screen", "forgotcardcode")
                    .putExtra("screenwidth", getResources().getDisplayMetrics().widthPixels));
            finish();
        });
    }
}
