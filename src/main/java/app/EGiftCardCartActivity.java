package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The e-gift card cart: the cards picked so far (preference "EGiftCardSelectedItems"), and a way back
 * to pick more. The drawer and the dashboard open it with "IsFromDrawerOrDashBoard".
 */
public class EGiftCardCartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.egift_cart_title);
        ((TextView) findViewById(R.id.screen_text)).setText(PreferenceManager.getDefaultSharedPreferences(this).getString("EGiftCardSelectedItems", ""));
        Button more = (Button) findViewById(R.id.screen_action);
        more.setText(R.string.egift_cart_add);
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(v -> {
            startActivity(new Intent(this, EGiftCardActivity.class));
            finish();
        });
    }
}
