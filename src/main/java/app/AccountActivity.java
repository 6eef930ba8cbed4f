/*
 * Shows the stored account details on the shared drawer layout, with an edit button that opens
 * EditAccountActivity under the edit title. The details are read in onResume rather than onCreate,
 * so values saved on the edit screen appear as soon as the user comes back.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The drawer's "myaccount": the account's e-mail and card number, and a way to edit them. */
public class AccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        Button edit = (Button) findViewById(R.id.screen_action);
        edit.setText(R.string.account_edit);
        edit.setVisibility(View.VISIBLE);
        edit.setOnClickListener(v -> startActivity(new Intent(this, EditAccountActivity.class).putExtra("title", getString(R.string.account_edit))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.account_summary,
                preferences.getString("emailaddress", ""), preferences.getString("printed_card_number", "")));
    }
}
