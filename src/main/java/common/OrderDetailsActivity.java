package common;

import android.os.Bundle;
import android.widget.TextView;

import o.BaseActivity;

/**
 * The past order that RecentOrdersActivity opens (extras store, orderId, isClickedOrderDetails): its store and
 * its order number.
 */
public class OrderDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        app.Store store = (app.Store) getIntent().getSerializableExtra("store");
        ((TextView) findViewById(R.id.store_name)).setText(store != null ? store.getName() : "");
        ((TextView) findViewById(R.id.order_id)).setText(getIntent().getStringExtra("orderId"));
    }
}
