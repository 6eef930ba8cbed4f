/*
 * Sets the rewards title, shows the success layout, and closes itself when the done button is
 * pressed.
 */
package o;

import android.os.Bundle;
import android.view.View;

/** Shown after a reward is redeemed: a confirmation, and a way back to the rewards. */
public class RedemptionSuccessActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        titleView.setText(getString(R.string.rewards_title));
        setContentView(R.layout.activity_redemption_success);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to whatever screen is below this one in the back stack.
                finish();
            }
        });
    }
}
