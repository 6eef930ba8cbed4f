package o;

import android.os.Bundle;
import android.widget.TextView;

/**
 * An item picked on the menu: its name, description and price as MenuActivity passes them; the
 * item's modifiers are in the SelectedItem pref.
 */
public class ItemActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        ((TextView) findViewById(R.id.item_name)).setText(getIntent().getStringExtra("MenuName"));
        ((TextView) findViewById(R.id.item_description)).setText(getIntent().getStringExtra("MenuDescription"));
        ((TextView) findViewById(R.id.item_price)).setText(getIntent().getStringExtra("itemprice"));
    }
}
