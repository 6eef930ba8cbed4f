/*
 * Lists the order guides and highlights the one whose position equals the stored setting "value".
 * Binding the chosen row calls showForm, which saves the pickup flag and guide id through
 * DialogHelper. Unless details were already applied, showForm also switches the activity's static
 * fields between the pickup and delivery layouts. A tap stores the new position and rebinds every
 * row, so the highlight moves and showForm runs again for the newly chosen guide.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.DialogHelper;
import o.SettingsStore;

/**
 * The catering details screen's order guides (its distribution types, such as Pick Up and
 * Delivery). The chosen one (the setting "value", which the screen sets) is marked, and it sets
 * the form up through the screen's static views: a pickup guide hides the delivery time and
 * address, any other shows them; tapping a guide chooses it and keeps its id as "OrderGuideID".
 */
public class OrderGuideAdapter extends RecyclerView.Adapter<OrderGuideAdapter.GuideHolder> {
    private final Context context;
    private final List<OrderGuideInfo> guides;
    private final boolean detailsApplied;
    private final SettingsStore settings;
    /**
     * Two percent of the screen height, truncated: a 1920 px height gives 38 px of top and bottom
     * padding on each row.
     */
    private final int padding;

    public OrderGuideAdapter(Context context, List<OrderGuideInfo> guides, boolean detailsApplied, int screenWidth,
                             int screenHeight) {
        this.context = context;
        this.guides = guides;
        this.detailsApplied = detailsApplied;
        this.settings = new SettingsStore(context);
        this.padding = (int) (screenHeight * 0.02);
    }

    @Override
    public GuideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GuideHolder holder, int position) {
        final OrderGuideInfo guide = guides.get(position);
        holder.name.setText(guide.getOrderGuideName());
        holder.name.setPadding(0, padding, 0, padding);
        // The chosen row is recomputed from the setting on every bind, so the store rather than
        // the adapter is the source of truth.
        boolean chosen = position == settings.getInt("value");
        int accent = ContextCompat.getColor(context, R.color.option_default);
        holder.name.setBackgroundColor(chosen ? accent : Color.WHITE);
        holder.name.setTextColor(chosen ? Color.WHITE : accent);
        if (chosen) {
            // showForm runs on each bind of the chosen row, so scrolling it back into view
            // reapplies the form again.
            showForm(guide);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time because the holder may have been rebound;
                // NO_POSITION means a layout change is pending and the tap is ignored.
                int tapped = holder.getAdapterPosition();
                // Tapping the guide that is already chosen changes nothing.
                if (tapped != RecyclerView.NO_POSITION && tapped != settings.getInt("value")) {
                    settings.putInt("value", tapped);
                    // A full refresh is needed because two rows change, the old highlight and the
                    // new one, and the new one must call showForm.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /** Sets the form up for the guide; saved details keep the fields they filled in. */
    private void showForm(OrderGuideInfo guide) {
        // A case-sensitive substring test, so "Pick Up Today" counts as pickup, while "pick up"
        // and a null name count as delivery.
        boolean pickup = guide.getOrderGuideName() != null && guide.getOrderGuideName().contains("Pick Up");
        // Saved before the early return, so the pickup flag and guide id are stored even when the
        // form itself is left alone.
        DialogHelper.IconCompatParcelizer(context, "pickuptimevalue", pickup ? 0 : 1);
        DialogHelper.IconCompatParcelizer(context, "OrderGuideID", guide.getOrderGuideId());
        // Only pickupContinueButton is null-checked; the other static views are used directly, so
        // they must be set whenever it is.
        if (CateringDetailsActivity.pickupContinueButton == null || detailsApplied) {
            return;
        }
        // One visibility value drives every delivery-only field, so they are always shown or
        // hidden together, opposite to the pickup fields.
        int delivery = pickup ? View.GONE : View.VISIBLE;
        CateringDetailsActivity.pickupContinueButton.setVisibility(pickup ? View.VISIBLE : View.GONE);
        CateringDetailsActivity.deliveryContinueButton.setVisibility(delivery);
        CateringDetailsActivity.pickupTimeField.setVisibility(pickup ? View.VISIBLE : View.GONE);
        CateringDetailsActivity.deliveryTimeField.setVisibility(delivery);
        CateringDetailsActivity.deliveryAddressLayout.setVisibility(delivery);
        CateringDetailsActivity.zipLayout.setVisibility(delivery);
        CateringDetailsActivity.addressLine1Layout.setVisibility(delivery);
        CateringDetailsActivity.addressLine2Layout.setVisibility(delivery);
        CateringDetailsActivity.cityLayout.setVisibility(delivery);
        CateringDetailsActivity.stateLayout.setVisibility(delivery);
        CateringDetailsActivity.dateField.setHint(pickup ? R.string.hint_pickup_date : R.string.hint_delivery_date);
        CateringDetailsActivity.detailsTitle.setText(pickup ? R.string.title_pickup_details : R.string.title_delivery_details);
        CateringDetailsActivity.dateError.setText(pickup ? R.string.error_pickup_date : R.string.error_delivery_date);
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }

    static class GuideHolder extends RecyclerView.ViewHolder {
        final TextView name;

        GuideHolder(View view) {
            super(view);
            name = view.findViewById(R.id.order_guide_name);
        }
    }
}
