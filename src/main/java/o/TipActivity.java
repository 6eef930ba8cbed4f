/*
 * onCreate fills the screen from the Intent extras and wires Done. done parses the field, stores
 * the amount and finishes; when parsing fails it flags the field instead and stays open.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The tip on an open check, opened by o.CheckoutActivity's tip row and written as the shortest screen
 * its extras imply: the subtotal the tip is on and the card paying it (subTotal, savedCardList), the
 * tip shown there (tipValue, with its dollar prefix, or empty) to change, and Done, which keeps the
 * tip as decimal text under "tip_final_value", where the check screen reads it when it resumes.
 */
public class TipActivity extends BaseActivity {
    private EditText amountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        titleView.setText(R.string.tip_screen_title);
        Intent intent = getIntent();
        ArrayList<String> cards = intent.getStringArrayListExtra("savedCardList");
        String subTotal = intent.getStringExtra("subTotal");
        ((TextView) findViewById(R.id.tip_subtotal)).setText(getString(R.string.tip_on_subtotal,
                subTotal == null ? "" : subTotal, cards == null || cards.isEmpty() ? "" : cards.get(0)));
        amountInput = (EditText) findViewById(R.id.tip_input);
        String shown = intent.getStringExtra("tipValue");
        // Removes every occurrence of the dollar prefix, so "$3.50" shows as "3.50", ready for
        // Double.parseDouble.
        amountInput.setText(shown == null ? "" : shown.replace(getString(R.string.dollarPrefix), ""));
        findViewById(R.id.tip_done).setOnClickListener(view -> done());
    }

    private void done() {
        try {
            // Spaces are trimmed first; empty text throws NumberFormatException and lands in the
            // catch.
            double tip = Double.parseDouble(amountInput.getText().toString().trim());
            // Locale.US forces a dot and two decimals, so 3.5 is stored as "3.50" whatever the
            // device locale.
            new PreferenceStore(this).setString("tip_final_value", String.format(Locale.US, "%.2f", tip));
            finish();
        } catch (NumberFormatException e) {
            amountInput.setError(getString(R.string.tip_enter_amount));
        }
    }
}
