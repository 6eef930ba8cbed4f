/*
 * Feeds a RecyclerView with two kinds of row in one run: positions from 0 hold PaymentItem lines,
 * and the positions after the last item hold PaymentPromotion lines. getItemCount adds the two
 * counts, and onBindViewHolder splits a position against the item count, so both must see the same
 * lists. Every row uses the item_summary layout, and typefaces, divider visibility and padding are
 * applied again on each bind. The lists are kept by reference, so changes the caller makes show
 * only after refresh.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The lines of a paid e-gift order on o.OrderSummaryActivity: each card bought (label, quantity,
 * amount), then, when the order earned promotion items (promotionCount above 0), each promotion.
 */
public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.LineHolder> {
    private final Activity activity;
    private final int screenWidth;
    private final int screenHeight;
    private final List<PaymentItem> items;
    private final List<PaymentPromotion> promotions;
    /**
     * An Integer, so null, zero and negative values all hide the promotion rows.
     */
    private final Integer promotionCount;
    private final Typeface primaryTypeface;
    private final Typeface secondaryTypeface;
    private final boolean showDividers;

    public OrderItemsAdapter(Activity activity, int screenWidth, int screenHeight, List<PaymentItem> items,
                             List<PaymentPromotion> promotions, Integer promotionCount, Typeface primaryTypeface,
                             Typeface secondaryTypeface, boolean showDividers) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.items = items;
        this.promotions = promotions;
        this.promotionCount = promotionCount;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.showDividers = showDividers;
    }

    /** Rebinds every line. */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * A null item list counts as zero rows instead of throwing.
     */
    private int itemCount() {
        return items == null ? 0 : items.size();
    }

    private int promotionRows() {
        // The row count comes from promotions.size(), and promotionCount only switches the rows
        // on. For example, promotionCount 3 with two promotions gives 2 rows.
        return promotions == null || promotionCount == null || promotionCount <= 0 ? 0 : promotions.size();
    }

    @Override
    public int getItemCount() {
        return itemCount() + promotionRows();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        // Example: 2 items and 1 promotion make positions 0 and 1 items, and position 2 becomes
        // promotions.get(0).
        if (position < itemCount()) {
            PaymentItem item = items.get(position);
            holder.nameView.setText(item.getLabel());
            holder.quantityView.setText(String.valueOf(item.getQuantity()));
            // The amount is appended in its plain string form, without number formatting.
            holder.descriptionView.setText(activity.getString(R.string.currency_symbol) + item.getAmount());
        } else {
            PaymentPromotion promotion = promotions.get(position - itemCount());
            holder.nameView.setText(promotion.getLabel());
            holder.quantityView.setText(String.valueOf(promotion.getQuantity()));
            // Cleared rather than left alone, because a recycled holder may still show an earlier
            // item's amount.
            holder.descriptionView.setText("");
        }
        // A null typeface leaves the layout's own typeface in place.
        if (primaryTypeface != null) {
            holder.nameView.setTypeface(primaryTypeface);
        }
        if (secondaryTypeface != null) {
            holder.quantityView.setTypeface(secondaryTypeface);
            holder.descriptionView.setTypeface(secondaryTypeface);
        }
        holder.dividerView.setVisibility(showDividers ? View.VISIBLE : View.GONE);
        // Padding scales with the screen. A 1080 by 1920 screen gives 18 px left and right and 9
        // px top and bottom, because integer division drops the remainder.
        holder.itemView.setPadding(screenWidth / 60, screenHeight / 200, screenWidth / 60, screenHeight / 200);
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView descriptionView;
        final TextView quantityView;
        final View dividerView;

        /**
         * The four views are found once per holder, so binding does no further lookups.
         */
        LineHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item_name);
            descriptionView = view.findViewById(R.id.item_description);
            quantityView = view.findViewById(R.id.item_quantity);
            dividerView = view.findViewById(R.id.item_divider);
        }
    }
}
