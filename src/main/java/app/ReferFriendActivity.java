/*
 * Fills the shared drawer_screen layout with the title from the starting intent and the referral
 * text, then turns its hidden action button into a visible share button.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The drawer's "referafriend": shares an invitation to the app. */
public class ReferFriendActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.refer_text);
        Button share = (Button) findViewById(R.id.screen_action);
        share.setText(R.string.refer_share);
        share.setVisibility(View.VISIBLE);
        // The chooser lets the user pick a sharing app on each tap, and the text shared as plain
        // text is the same refer_text shown on screen.
        share.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_text)), getString(R.string.refer_share))));
    }
}
