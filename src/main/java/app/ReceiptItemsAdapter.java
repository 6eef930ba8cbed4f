/*
 * Binds each LineItem to a row inflated from item_receipt, with quantity and name in one TextView
 * and the price, after the currency symbol, in another. The list is kept as passed, and refresh
 * only notifies the RecyclerView, so changes to that list show after refresh is called. The
 * typeface and padding are set again on every bind, the padding from the screen size given at
 * construction.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.LineItem;

/**
 * The lines of a check on app.ReceiptActivity's receipt: each line's quantity and name, and its
 * price, in the receipt's typeface, as the check lists them.
 */
public class ReceiptItemsAdapter extends RecyclerView.Adapter<ReceiptItemsAdapter.LineHolder> {
    private final Context context;
    private final List<LineItem> items;
    private final Typeface typeface;
    private final int screenWidth;
    private final int screenHeight;

    public ReceiptItemsAdapter(Context context, List<LineItem> items, Typeface typeface, int screenWidth, int screenHeight) {
        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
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
        // A null or empty quantity adds nothing; otherwise a space follows it, so "2" and "Tea"
        // give "2 Tea".
        String quantity = item.getQuantity() == null || item.getQuantity().isEmpty() ? "" : item.getQuantity() + " ";
        holder.nameView.setText(quantity + item.getName());
        holder.priceView.setText(context.getString(R.string.currency_symbol) + item.getPrice());
        if (typeface != null) {
            holder.nameView.setTypeface(typeface);
            holder.priceView.setTypeface(typeface);
        }
        // With integer division, a 1080 by 2000 screen gives 18 pixels of side padding and 10
        // pixels above and below.
        holder.itemView.setPadding(screenWidth / 60, screenHeight / 200, screenWidth / 60, screenHeight / 200);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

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
