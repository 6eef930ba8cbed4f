/*
 * Turns a list of completed orders into RecyclerView rows. The RecyclerView library calls
 * onCreateViewHolder once per recycled row, which inflates the row layout, sizes it from the
 * screen dimensions given to the constructor and caches its three text views in a Holder.
 * onBindViewHolder then fills those views from the order at a position and sends the row's tap to
 * the activity. The list is held as passed, not copied, so its contents and size are read afresh
 * at every bind and count.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

/**
 * The completed orders that ScheduleActivity lists, a row each (store, date, total; a tenth of
 * the screen's height at least); a tap hands the order to the screen's onItemSelected.
 */
public class CompletedOrdersAdapter extends RecyclerView.Adapter<CompletedOrdersAdapter.Holder> {
    private final ScheduleActivity activity;
    private final List<CompletedOrder> orders;
    private final int screenHeight;
    private final int screenWidth;

    public CompletedOrdersAdapter(ScheduleActivity activity, List<CompletedOrder> orders, int screenHeight, int screenWidth) {
        this.activity = activity;
        this.orders = orders;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.completed_order_item, parent, false);
        // At least a tenth of the screen height, by integer division: a 1920 px screen gives 192
        // px. A row whose content is taller still grows past this.
        row.setMinimumHeight(screenHeight / 10);
        // Side padding is a thirtieth of the screen width on each side: 1080 px gives 36 px left
        // and right. Top and bottom padding are set to 0, which replaces any the layout declared.
        row.setPadding(screenWidth / 30, 0, screenWidth / 30, 0);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so that the click listener below hands over the order bound here, even if the list
        // changes later.
        final CompletedOrder order = orders.get(position);
        holder.store.setText(order.getStoreName());
        holder.date.setText(order.getDate());
        // Locale.US fixes the decimal point and two places whatever the device locale, so a total
        // of 12.5 shows "$12.50".
        holder.total.setText(String.format(Locale.US, "$%.2f", order.getTotal()));
        // Rows are recycled, so each bind installs a fresh listener that replaces the one left by
        // the row's previous order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onItemSelected(order);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read from the held list each time. After the list changes, the adapter must be notified
        // before the rows match it.
        return orders.size();
    }

    /**
     * Looks up the three text views once per row, so a bind needs no findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView store;
        final TextView date;
        final TextView total;

        Holder(View row) {
            super(row);
            store = row.findViewById(R.id.order_store);
            date = row.findViewById(R.id.order_date);
            total = row.findViewById(R.id.order_total);
        }
    }
}
