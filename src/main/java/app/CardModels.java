package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The drawer's "cardsetting": the account's card, and a way to get its code again. */
public class CardModels extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.card_number_summary,
                PreferenceManager.getDefaultSharedPreferences(this).getString("printed_card_number", "")));
        Button forgot = (Button) findViewById(R.id.screen_action);
        forgot.setText(R.string.forgot_card_code_label);
        forgot.setVisibility(View.VISIBLE);
        forgot.setOnClickListener(v -> startActivity(new Intent(this, ForgotCardCodeActivity.class).putExtra("title", getString(R.string.forgot_card_code_label))));
    }
}
