/*
 * Loads one past order by the orderId extra; on the get_order_details reply it fills in the order
 * number, the store name if the store extra gave none, the lines and the total, and enables
 * Reorder. Reorder sends the order's vendor and id, and the basket_create_from_order reply saves
 * the new basket's id and line count and opens the cart. Both replies come through onSuccess and
 * are told apart by tag; parse errors and server failures go to onFailure, which re-enables
 * Reorder only once an order has loaded.
 */
package common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.RequestCallback;
import o.BaseActivity;
import o.BasketNavigation;
import o.OrderApiClient;
import o.OrderItemAdapter;
import o.PreferenceStore;

/**
 * The past order that RecentOrdersActivity opens (extras store, orderId, isClickedOrderDetails; the
 * order's store saved under StoreId): its store, its number, its lines (o.OrderItemAdapter) and total;
 * Reorder opens a new basket at the store with the order's products, kept under BasketID, and the cart.
 */
public class OrderDetailsActivity extends BaseActivity implements RequestCallback {
    private OrderApiClient client;
    private JSONObject order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        app.Store store = (app.Store) getIntent().getSerializableExtra("store");
        ((TextView) findViewById(R.id.store_name)).setText(store != null ? store.getName() : "");
        ((TextView) findViewById(R.id.order_id)).setText(getIntent().getStringExtra("orderId"));
        findViewById(R.id.order_reorder).setOnClickListener(view -> {
            // Disabled on tap so that one tap sends one reorder; onFailure enables it again.
            view.setEnabled(false);
            // The order's vendorid is used when present; the saved StoreId is used only when that
            // key is missing.
            client.reorder(order.optString("vendorid", new PreferenceStore(this).getString("StoreId")), order.optString("id"));
        });
        client = new OrderApiClient(this, this, getClass().getSimpleName());
        client.getOrder(getIntent().getStringExtra("orderId"));
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            if ("get_order_details_tag".equals(tag)) {
                // Kept for Reorder and for onFailure's decision to enable the button.
                order = json;
                ((TextView) findViewById(R.id.order_id)).setText(json.optString("orderref"));
                // The vendor name fills the field only when it is empty, so a name from the store
                // extra wins.
                if (TextUtils.isEmpty(((TextView) findViewById(R.id.store_name)).getText())) {
                    ((TextView) findViewById(R.id.store_name)).setText(json.optString("vendorname"));
                }
                RecyclerView lines = (RecyclerView) findViewById(R.id.order_lines);
                lines.setLayoutManager(new LinearLayoutManager(this));
                lines.setAdapter(new OrderItemAdapter(this, BasketActivity.orderItems(json.optJSONArray("products")),
                        getScreenWidth(), getScreenHeight()));
                ((TextView) findViewById(R.id.order_total)).setText(getString(R.string.order_details_total,
                        String.format(Locale.US, "%.2f", json.optDouble("total"))));
                findViewById(R.id.order_reorder).setEnabled(true);
            } else if ("basket_create_from_order_tag".equals(tag)) {
                PreferenceStore prefs = new PreferenceStore(this);
                // getString and getJSONArray throw when a key is missing, which sends the reply to
                // onFailure and the cart is not opened; BasketID may already be written if only
                // products is missing.
                prefs.setString("BasketID", json.getString("id"));
                // The count is the number of lines in the new basket.
                prefs.setInt("basketCount", json.getJSONArray("products").length());
                // The cart is opened by class name, with the new basket's store and the
                // isClickedBasket flag.
                startActivity(new Intent().setClassName(this, BasketNavigation.CART)
                        .putExtra("storeId", json.optString("vendorid")).putExtra("isClickedBasket", true));
            }
        } catch (JSONException e) {
            onFailure(response, tag);
        }
    }

    @Override
    public void onFailure(Object error, String tag) {
        // Before any order has loaded this disables Reorder, since there is nothing to reorder.
        findViewById(R.id.order_reorder).setEnabled(order != null);
        Toast.makeText(this, BasketActivity.serverMessage(error), Toast.LENGTH_LONG).show();
    }
}
