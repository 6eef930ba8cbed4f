/*
 * Fills the shared drawer_screen layout with the title and the account text from the starting
 * intent, and shows its action button as a redeem button that opens o.RewardActivity.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The drawer's "rewardyourself": the account's rewards, with a way on to redeem one. */
public class RewardYourselfActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        // Kept in a local variable so the redeem tap passes the same title on.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.reward_yourself_text, getIntent().getStringExtra("AccountInformationArg")));
        Button redeem = (Button) findViewById(R.id.screen_action);
        redeem.setText(R.string.reward_yourself_redeem);
        redeem.setVisibility(View.VISIBLE);
        // Each tap starts a new o.RewardActivity, and this screen stays open beneath it.
        redeem.setOnClickListener(v -> startActivity(new Intent(this, o.RewardActivity.class).putExtra("title", title)));
    }
}
