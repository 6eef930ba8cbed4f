/*
 * Shows one store from the intent and, when the screen was opened for ordering, asks the ordering
 * service for that store. The button starts an OrderApiClient with this activity as its
 * RequestCallback. onSuccess parses the reply into a Restaurant, records its channels and
 * selection, and opens the menu. Any parse failure goes to onFailure, which only shows the message
 * as a toast.
 */
package app;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.Restaurant;
import o.BaseActivity;
import o.OrderApiClient;
import o.StoreParser;

/**
 * The store that the store finder's list opens (extras "store", "last_location_lat" and
 * "last_location_long"): its name, address, hours and how far it is from that position. Opened to
 * start an order (extra "from"), Order here reads the store from the ordering service, keeps it as
 * the selected store with its channels (NewOrderActivity.storeChannels) and opens its menu
 * (o.StoreActivity).
 */
public class StoreMapActivity extends BaseActivity implements RequestCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map);
        // The store extra must be present and be a Store, or the next line throws.
        final Store store = (Store) getIntent().getSerializableExtra("store");
        titleView.setText(store.getName());
        ((TextView) findViewById(R.id.store_name)).setText(store.getName());
        if (store.getAddress() != null) {
            ((TextView) findViewById(R.id.store_address)).setText(store.getAddress().getStreetaddress()
                    + ", " + store.getAddress().getCity() + " " + store.getAddress().getZipcode());
        }
        ((TextView) findViewById(R.id.store_hours)).setText(store.getHoursOfOperation());
        // Only the latitude extra is tested, so a missing longitude reads as 0.
        if (getIntent().hasExtra("last_location_lat") && store.getLatitude() != null && store.getLongitude() != null) {
            float[] meters = new float[1];
            // distanceBetween writes metres into meters[0]. Dividing by 1609.344, the metres in a
            // mile, gives miles, so 3218.688 m becomes 2.0 before formatting.
            Location.distanceBetween(getIntent().getDoubleExtra("last_location_lat", 0),
                    getIntent().getDoubleExtra("last_location_long", 0), store.getLatitude(), store.getLongitude(), meters);
            ((TextView) findViewById(R.id.store_distance)).setText(getString(R.string.stores_distance, meters[0] / 1609.344));
        }
        View order = findViewById(R.id.order_here_button);
        // The button shows only when the intent carries a "from" string.
        order.setVisibility(getIntent().getStringExtra("from") != null ? View.VISIBLE : View.GONE);
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is passed both as the context and as the callback, so the service
                // reply is handled by onSuccess or onFailure below.
                new OrderApiClient(StoreMapActivity.this, StoreMapActivity.this, getClass().getSimpleName())
                        .MediaMetadataCompat(store.getExternalStoreNumber());
            }
        });
    }

    @Override
    public <T> void onSuccess(T message, String action) {
        try {
            JSONObject reply = new JSONObject(message.toString());
            // The reply is parsed as an OPENDINING store, and the same JSON object is then wrapped
            // as the channel array.
            Restaurant restaurant = StoreParser.parseStore(OrderSource.Type.OPENDINING.toString(), reply);
            // The reply is also the store's platform entry ({apiProviderType, restaurants}): its
            // channels, which the menu's order service types and the catering details read.
            com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity.storeChannels.add(new StoreChannels(
                    restaurant.getExtRef(), new JSONArray().put(reply), restaurant.isAcceptsOnlineOrderingEnabled()));
            // The channels are recorded before the menu opens. The store is saved, and its id is
            // written under StoreId before StoreActivity starts with the id and the Restaurant.
            saveSelectedStore(restaurant);
            new o.PreferenceStore(this).putString("StoreId", restaurant.getId());
            startActivity(new Intent(this, o.StoreActivity.class).putExtra("storeId", restaurant.getId())
                    .putExtra("store", restaurant));
        } catch (JSONException e) {
            // A JSONException from parsing the reply or the store ends here, and its text becomes
            // the toast.
            onFailure(e, action);
        }
    }

    @Override
    public void onFailure(Object message, String action) {
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_SHORT).show();
    }
}
