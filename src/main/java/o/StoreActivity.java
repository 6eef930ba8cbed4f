package o;

import android.os.Bundle;
import android.widget.TextView;

import model.Restaurant;

/** The store that the menu belongs to (extras storeId and store), opened from the menu's store button. */
public class StoreActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        Restaurant store = (Restaurant) getIntent().getSerializableExtra("store");
        ((TextView) findViewById(R.id.store_name)).setText(store != null ? store.getName()
                : getIntent().getStringExtra("storeId"));
    }
}
