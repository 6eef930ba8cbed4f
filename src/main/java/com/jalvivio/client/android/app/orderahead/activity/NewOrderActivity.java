/*
 * Builds the list of order-type labels from the preferences and shows it through TypeAdapter.
 * Takeout is always listed; curbside and delivery are listed only when their resource flags are
 * on. A tap records the row and opens a confirm dialog, whose continue listener depends on the
 * "from" extra. The three on...Selected methods map a choice onto chooseOrderType. That method
 * stores the type, sets the curbside flow, opens the store finder with the same "from" and then
 * finishes this screen.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;

import java.util.ArrayList;
import java.util.List;

import app.StoreChannels;
import o.BaseActivity;

/**
 * The start of an order: the order types (takeout, curbside, delivery) under the labels the
 * preferences give them. Choosing one and confirming it saves the order type (orderTypeValue, which
 * a new basket's delivery mode follows, and curbside as app.VehicleDetailsPrefs' curbside flow, which
 * checkout reads) and goes on to the store finder. The drawer opens it with extra "from" (its entry's type).
 */
public class NewOrderActivity extends BaseActivity {

    /** Each store's service channels, as the catering details screen reads them. */
    public static List<StoreChannels> storeChannels = new ArrayList<>();

    Labels labels;
    /**
     * The row last tapped; its tag is the label shown in the confirm dialog.
     */
    View selectedOrderTypeView;
    private SharedPreferences preferences;
    /**
     * The incoming "from" extra, null when absent. It chooses the dialog's continue listener and
     * is passed on unchanged to the store finder.
     */
    private String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        titleView.setText(R.string.new_order_title);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        labels = new Labels(this, preferences);
        from = getIntent().getStringExtra("from");
        List<String> types = new ArrayList<>();
        // The order of these calls sets the list order: takeout, then curbside and delivery when
        // enabled.
        types.add(labels.label("takeout_label_name"));
        if (getResources().getBoolean(R.bool.curbside_enabled)) {
            types.add(labels.label("curbside_lable_name"));
        }
        if (getResources().getBoolean(R.bool.delivery_enabled)) {
            types.add(labels.label("delivery_label_name"));
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.order_type_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new NewOrderActivity$27(this, this, RecyclerView.VERTICAL));
        list.setAdapter(new TypeAdapter(types));
    }

    /** A tap on an order type asks to confirm it; the dialog's continue button goes on. */
    void onOrderTypeClicked(View row) {
        selectedOrderTypeView = row;
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_order_type, null);
        ((TextView) content.findViewById(R.id.order_type_text)).setText(getString(R.string.order_type_confirm, row.getTag()));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        // From a store's details the second listener goes on; both dispatch the same way.
        content.findViewById(R.id.continue_button).setOnClickListener("locationdetail".equals(from)
                ? new NewOrderActivity$17(this, dialog) : new NewOrderActivity$11(this, dialog));
        dialog.show();
    }

    void onTakeoutSelected() {
        chooseOrderType("takeout", false);
    }

    /**
     * Curbside is stored as takeout with the curbside flow switched on, so orderTypeValue only
     * ever holds takeout or delivery.
     */
    void onCurbsideSelected() {
        chooseOrderType("takeout", true);
    }

    void onDeliverySelected() {
        chooseOrderType("delivery", false);
    }

    private void chooseOrderType(String orderType, boolean curbside) {
        // The type and the curbside flag are saved before the store finder starts, so it sees the
        // new choice.
        preferences.edit().putString("orderTypeValue", orderType).apply();
        app.VehicleDetailsPrefs.getInstance(this).setCurbsideFlow(curbside);
        startActivity(new Intent(this, app.LocationActivity.class).putExtra("from", from));
        // Finishing removes this screen from the back stack, so going back from the store finder
        // skips the order-type choice.
        finish();
    }

    /** The order-type labels kept in the preferences, with the default labels when unset. */
    static class Labels {
        private final Context context;
        private final SharedPreferences preferences;

        Labels(Context context, SharedPreferences preferences) {
            this.context = context;
            this.preferences = preferences;
        }

        /**
         * A stored non-empty label wins. Otherwise the key's prefix picks the default:
         * "takeout_label_name" gives default_takeout_label, and "curbside_lable_name" gives
         * default_curbside_label. Any other key, delivery's included, gets default_delivery_label.
         */
        String label(String key) {
            String label = preferences.getString(key, "");
            if (!label.isEmpty()) {
                return label;
            }
            int id = key.startsWith("takeout") ? R.string.default_takeout_label
                    : key.startsWith("curbside") ? R.string.default_curbside_label : R.string.default_delivery_label;
            return context.getString(id);
        }
    }

    class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> types;

        TypeAdapter(List<String> types) {
            this.types = types;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_type, parent, false);
            // Every row calls back into the activity with itself as the view. The listener is set
            // once per created holder, not on every bind.
            row.setOnClickListener(NewOrderActivity.this::onOrderTypeClicked);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The label also serves as the row's tag, which onOrderTypeClicked reads for the
            // confirm dialog.
            holder.itemView.setTag(types.get(position));
            ((TextView) holder.itemView.findViewById(R.id.order_type_label)).setText(types.get(position));
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }
}
