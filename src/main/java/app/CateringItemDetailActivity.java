/*
 * Builds one text block from intent extras, shown under the item's name as the title: a
 * description, then a price line when there is a price, then a calories line.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A catering item's page (opened from a row of CateringMenuAdapter, written from its extras): the
 * item's name, its front-end description (else its description), its price or price range and its
 * calories.
 */
public class CateringItemDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("MenuName"));
        String description = getIntent().getStringExtra("front_end_description");
        // The literal text "null" counts as missing, in the same way as an empty or absent extra,
        // and the MenuDescription extra is used instead.
        if (TextUtils.isEmpty(description) || description.equals("null")) {
            description = getIntent().getStringExtra("MenuDescription");
        }
        // A missing description leaves the block empty instead of showing the word null.
        StringBuilder text = new StringBuilder(description == null ? "" : description);
        double minimum = parse(getIntent().getStringExtra("itemprice"));
        double maximum = parse(getIntent().getStringExtra("maximum_price"));
        // No price line is shown when the minimum is zero, negative or unparseable; for example,
        // 8.5 and 12 give "$8.50 - $12.00", and 8.5 with a maximum of 0 gives "$8.50".
        if (minimum > 0) {
            // String.format uses the device's default locale, so the decimal mark follows the
            // device.
            text.append("\n$").append(String.format("%.2f", minimum));
            if (maximum > minimum) {
                text.append(" - $").append(String.format("%.2f", maximum));
            }
        }
        String calories = getIntent().getStringExtra("itemcalories");
        if (!TextUtils.isEmpty(calories) && !calories.equals("null")) {
            text.append('\n').append(calories).append(" Cal");
        }
        ((TextView) findViewById(R.id.screen_text)).setText(text);
    }

    /**
     * Null or text that is not a number becomes 0, which the price check treats as no price.
     */
    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
