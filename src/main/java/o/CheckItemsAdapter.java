/*
 * Binds open check lines into RecyclerView rows inflated from item_receipt: each row joins
 * quantity and name in one view and puts the currency symbol before the price in another. The list
 * is used by reference, so after changing it the caller runs refresh to redraw every row.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The lines of the open check on o.CheckoutActivity: quantity and name in bold, the price in the regular face. */
public class CheckItemsAdapter extends RecyclerView.Adapter<CheckItemsAdapter.LineHolder> {
    private final Context context;
    private final List<LineItem> items;
    private final Typeface boldTypeface;
    private final Typeface regularTypeface;
    /**
     * spacing is the row padding in pixels: full on the sides, half on top and bottom.
     */
    private final int spacing;
    private final int cornerRadius;

    public CheckItemsAdapter(Context context, List<LineItem> items, Typeface boldTypeface, Typeface regularTypeface,
                             int spacing, int cornerRadius) {
        this.context = context;
        this.items = items;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
    }

    /** Rebinds every line. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        LineItem item = items.get(position);
        // A null or empty quantity leaves the name alone; quantity "2" and name "Fries" give "2
        // Fries".
        String quantity = item.getQuantity() == null || item.getQuantity().isEmpty() ? "" : item.getQuantity() + " ";
        holder.nameView.setText(quantity + item.getName());
        // The price string is shown as given after the symbol, with no number formatting.
        holder.priceView.setText(context.getString(R.string.currency_symbol) + item.getPrice());
        // A null typeface keeps whatever face the view already has.
        if (boldTypeface != null) {
            holder.nameView.setTypeface(boldTypeface);
        }
        if (regularTypeface != null) {
            holder.priceView.setTypeface(regularTypeface);
        }
        // With spacing 16 the padding is 16 left and right and 8 top and bottom; an odd spacing
        // such as 15 gives halves of 7.
        holder.itemView.setPadding(spacing, spacing / 2, spacing, spacing / 2);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds a row's name and price views, looked up once when the row is made.
     */
    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView priceView;

        LineHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            priceView = view.findViewById(R.id.price);
        }
    }
}
