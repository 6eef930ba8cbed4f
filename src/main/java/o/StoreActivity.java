/*
 * Loads a store's menu and shows its categories in a two-column grid. onCreate reads the extras,
 * shows the basket button only when a BasketID pref is stored, and requests the menu. onSuccess
 * parses the get_menu reply, rebuilds BaseActivity.hierarchies with one level per parsed category
 * in the same order, then sets the adapter. A JSONException goes to onFailure, which only shows a
 * toast.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.RequestCallback;
import model.Restaurant;

/**
 * The store's menu (extras storeId and store): its top categories as o.CategoryAdapter's tiles, each
 * group's levels in BaseActivity.hierarchies at the tile's index. The menu's store button and the
 * options screen, once an item is in the basket, come back here; the basket button opens the cart.
 */
public class StoreActivity extends BaseActivity implements RequestCallback {

    private String storeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        Restaurant store = (Restaurant) getIntent().getSerializableExtra("store");
        // storeId is read before the heading is set because the heading falls back to it when the
        // store extra is missing; if storeId is missing too, the heading shows empty text.
        storeId = getIntent().getStringExtra("storeId");
        ((TextView) findViewById(R.id.store_name)).setText(store != null ? store.getName() : storeId);
        titleView.setText(R.string.menu_title);
        View basket = findViewById(R.id.basket_button);
        // Visibility is decided only here in onCreate; coming back to this screen does not
        // re-check the pref.
        basket.setVisibility(TextUtils.isEmpty(prefs.getString("BasketID")) ? View.GONE : View.VISIBLE);
        basket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasketNavigation.showBasket(StoreActivity.this, "");
            }
        });
        // The reply arrives through onSuccess or onFailure, because this activity is passed as the
        // callback; the third argument is this class's simple name.
        new OrderApiClient(this, this, getClass().getSimpleName()).getMenu(storeId);
    }

    @Override
    public <T> void onSuccess(T message, String action) {
        // Other actions on this callback are ignored; only get_menu builds the grid.
        if (!"get_menu".equals(action)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(message.toString());
            MenuData menu = MenuParser.parse(json, OrderApiClient.setDefaultActionButtonContentDescription);
            // Each tile's level is that of the category with its id, in whichever shape the
            // platform's menu came (its "menus", or the categories themselves).
            Map<Long, JSONObject> levels = new HashMap<>();
            JSONArray menus = json.optJSONArray("menus");
            for (int m = 0; menus != null && m < menus.length(); m++) {
                collect(menus.getJSONObject(m).optJSONArray("categories"), levels);
            }
            // Top-level categories are collected after the menus' own, so when an id appears in
            // both, the top-level object replaces the earlier entry.
            collect(json.optJSONArray("categories"), levels);
            // hierarchies is static and shared. Clearing it before refilling keeps each index
            // lined up with the tile at the same adapter position.
            BaseActivity.hierarchies.clear();
            for (Category category : menu.getCategories()) {
                // levels.get returns null for an id that neither JSON shape contains, and that
                // null is passed on to CategoryParser.level.
                BaseActivity.hierarchies.add(CategoryParser.level(levels.get(category.getId())));
            }
            RecyclerView list = (RecyclerView) findViewById(R.id.category_list);
            // Two tiles per row; the adapter also receives the screen size, the image path and
            // storeId.
            list.setLayoutManager(new GridLayoutManager(this, 2));
            list.setAdapter(new CategoryAdapter(this, menu.getCategories(), getScreenWidth(), getScreenHeight(),
                    menu.getImagePath(), storeId));
        } catch (JSONException e) {
            // Only JSON errors are caught here; other runtime exceptions from parsing or from
            // building the adapter propagate.
            onFailure(e, action);
        }
    }

    /**
     * A missing id reads as 0, so several categories without ids overwrite one another under key
     * 0. An entry that is not an object gives null from optJSONObject and throws
     * NullPointerException on optLong.
     */
    private static void collect(JSONArray categories, Map<Long, JSONObject> levels) {
        for (int i = 0; categories != null && i < categories.length(); i++) {
            levels.put(categories.optJSONObject(i).optLong("id"), categories.optJSONObject(i));
        }
    }

    @Override
    public void onFailure(Object message, String action) {
        // message and action are ignored: every failure shows the same toast, and the grid stays
        // empty.
        Toast.makeText(this, getString(R.string.menu_error), Toast.LENGTH_SHORT).show();
    }
}
