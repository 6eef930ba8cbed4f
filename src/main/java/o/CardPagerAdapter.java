/*
 * Shows each saved card number as one row of the platform's simple_list_item_1 layout, binding the
 * string at the row's position into its text1 view.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The saved cards' numbers in o.OloSignInActivity's card pager, one row each. */
public class CardPagerAdapter extends RecyclerView.Adapter<CardPagerAdapter.Holder> {
    private final Context context;
    private final List<String> cards;

    public CardPagerAdapter(Context context, List<String> cards) {
        this.context = context;
        // The list is kept as given, not copied, so changes to it appear only after the adapter is
        // notified.
        this.cards = cards;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView number;

        Holder(View view) {
            super(view);
            number = view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.number.setText(cards.get(position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
