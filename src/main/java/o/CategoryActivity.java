/*
 * Shows one menu category's products as a plain text list and, on a tap, asks OrderApiClient for
 * that product's full item. The activity is its own RequestCallback, so the reply comes back to
 * onSuccess, which stores the item JSON and opens the combo or single item screen with extras
 * built from the item and passed on from this intent. A failed request and a reply that cannot be
 * parsed both end in onFailure's short error toast.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.Product;
import app.RequestCallback;

/**
 * A menu category opened from a menu level: its name and its products' names. A product asks the
 * ordering service for its modifiers (get_modifiers), kept as the SelectedItem pref as the menu keeps
 * them, and opens its item screen: o.ComboActivity for an item with item slots (item_slots_enabled),
 * else o.ItemActivity.
 */
public class CategoryActivity extends BaseActivity implements RequestCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // A missing category, or one whose product list is null, leaves the title as the layout
        // has it and the list empty.
        Category category = (Category) getIntent().getSerializableExtra("category");
        // products and names are filled in the same order, so the tapped list position is also the
        // index into products.
        final List<Product> products = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (category != null) {
            ((TextView) findViewById(R.id.category_name)).setText(category.getName());
            if (category.getProducts() != null) {
                products.addAll(category.getProducts());
                for (Product product : category.getProducts()) {
                    names.add(product.getName());
                }
            }
        }
        ListView list = (ListView) findViewById(R.id.product_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new client is made for each tap, with this activity as both its context and
                // its callback; the product's odId is what identifies the item asked for.
                new OrderApiClient(CategoryActivity.this, CategoryActivity.this, getClass().getSimpleName())
                        .MediaBrowserCompat$MediaItem(OrderApiClient.MediaSessionCompat$Token, products.get(position).getOdId());
            }
        });
    }

    @Override
    public <T> void onSuccess(T message, String action) {
        try {
            // The reply is turned to text and parsed again; text that is not a JSON object throws
            // JSONException and is passed to onFailure.
            JSONObject item = new JSONObject(message.toString());
            // The whole item JSON is kept as the SelectedItem pref before the next screen starts.
            new PreferenceStore(this).putString("SelectedItem", item.toString());
            // The combo screen is chosen only when the item_slots_enabled resource is true and
            // MenuParser finds item slots; with the flag off MenuParser is not called at all.
            boolean combo = getResources().getBoolean(R.bool.item_slots_enabled)
                    && MenuParser.parse(item).getItemSlots() != null;
            Intent intent = new Intent(this, combo ? ComboActivity.class : ItemActivity.class);
            intent.putExtra("MenuName", item.optString("name"));
            intent.putExtra("MenuDescription", item.optString("description"));
            // A cost of 4.5 becomes "4.50"; Locale.US keeps the dot as decimal separator whatever
            // the device locale is.
            intent.putExtra("itemprice", String.format(Locale.US, "%.2f", item.optDouble("cost")));
            intent.putExtra("Store", getIntent().getSerializableExtra("Store"));
            // The image URL arrives under "baseImageUrl" and leaves under "BackgroundImageUrl".
            intent.putExtra("BackgroundImageUrl", getIntent().getStringExtra("baseImageUrl"));
            // Store and category are passed on unchanged from this activity's own intent.
            intent.putExtra("category", getIntent().getSerializableExtra("category"));
            intent.putExtra("combo_enable", combo);
            startActivity(intent);
        } catch (JSONException e) {
            onFailure(e, action);
        }
    }

    @Override
    public void onFailure(Object message, String action) {
        Toast.makeText(this, getString(R.string.menu_error), Toast.LENGTH_SHORT).show();
    }
}
