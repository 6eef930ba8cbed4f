package o;

import android.app.Activity;
import android.content.Intent;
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

    /** The suggestions sheet (o.SelectionDialog) closed itself; this screen keeps its state. */
    public void closeSuggestions() {
    }

    /** A suggestion picked in the sheet (o.SelectionDialog) opens as an item. */
    public void selectSuggestion(MenuItemData item) {
        open(this, item);
    }

    /** Saves the item as the SelectedItem pref, as a menu pick does, and opens its item screen. */
    static void open(Activity from, MenuItemData item) {
        new PreferenceStore(from).putString("SelectedItem", new com.google.gson.Gson().toJson(item));
        Intent intent = new Intent(from, ItemActivity.class);
        intent.putExtra("MenuName", item.getName());
        intent.putExtra("MenuDescription", item.getDescription());
        intent.putExtra("itemprice", item.getPrice());
        from.startActivity(intent);
    }
}
