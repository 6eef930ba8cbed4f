/*
 * Sets a single centred TextView as its whole content, showing the errorcardread string as the
 * prompt; no card reading is started or handled here.
 */
package o;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The card reader screen that the card page's button (o.MinutesClickListener) opens on a device that
 * reads cards (NFC): it asks for the card. The reader is the device's and is not rebuilt here; no
 * file tells what the screen does with a card read, so it only asks.
 */
public class CardReaderActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseActivity's own setup runs before the content view is set.
        super.onCreate(savedInstanceState);
        TextView prompt = new TextView(this);
        prompt.setGravity(Gravity.CENTER);
        prompt.setText(R.string.errorcardread);
        setContentView(prompt);
    }
}
