package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An item picked on the menu: its name, description and price as MenuActivity passes them; the
 * item's modifiers are in the SelectedItem pref. Options opens o.OptionsActivity with its option
 * groups ("optiongroups", none for a plain item), which adds the item with the chosen options to
 * the basket.
 */
public class ItemActivity extends BaseActivity {

    /** The item's option groups ("optiongroups" of the SelectedItem pref). */
    final List<Choice> groups = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        ((TextView) findViewById(R.id.item_name)).setText(getIntent().getStringExtra("MenuName"));
        ((TextView) findViewById(R.id.item_description)).setText(getIntent().getStringExtra("MenuDescription"));
        ((TextView) findViewById(R.id.item_price)).setText(getIntent().getStringExtra("itemprice"));
        final PreferenceStore prefs = new PreferenceStore(this);
        String productId = null;
        String selected = prefs.getString("SelectedItem");
        if (selected != null) {
            try {
                JSONObject item = new JSONObject(selected);
                productId = item.optString("id", null);
                JSONArray optionGroups = item.optJSONArray("optiongroups");
                for (int i = 0; optionGroups != null && i < optionGroups.length(); i++) {
                    groups.add(ChoiceGroupParser.parse(optionGroups.optJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        View optionsButton = findViewById(R.id.item_options_button);
        final String product = productId;
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OptionsActivity sends the basket line for the product and quantity it reads here.
                prefs.putString("productid", product);
                prefs.putString("quantity", "1");
                Intent intent = new Intent(ItemActivity.this, OptionsActivity.class);
                intent.putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(groups));
                intent.putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(groups));
                intent.putExtra("MenuName", getIntent().getStringExtra("MenuName"));
                intent.putExtra("Store", getIntent().getSerializableExtra("Store"));
                intent.putExtra("is_buy_now_enabled", true);
                startActivityForResult(intent, 1);
            }
        });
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
