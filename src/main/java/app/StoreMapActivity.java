package app;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import o.BaseActivity;

/**
 * The store that the store finder's list opens (extras "store", "last_location_lat" and
 * "last_location_long"): its name, address, hours and how far it is from that position.
 */
public class StoreMapActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map);
        Store store = (Store) getIntent().getSerializableExtra("store");
        titleView.setText(store.getName());
        ((TextView) findViewById(R.id.store_name)).setText(store.getName());
        if (store.getAddress() != null) {
            ((TextView) findViewById(R.id.store_address)).setText(store.getAddress().getStreetaddress()
                    + ", " + store.getAddress().getCity() + " " + store.getAddress().getZipcode());
        }
        ((TextView) findViewById(R.id.store_hours)).setText(store.getHoursOfOperation());
        if (getIntent().hasExtra("last_location_lat") && store.getLatitude() != null && store.getLongitude() != null) {
            float[] meters = new float[1];
            Location.distanceBetween(getIntent().getDoubleExtra("last_location_lat", 0),
                    getIntent().getDoubleExtra("last_location_long", 0), store.getLatitude(), store.getLongitude(), meters);
            ((TextView) findViewById(R.id.store_distance)).setText(getString(R.string.stores_distance, meters[0] / 1609.344));
        }
    }
}
