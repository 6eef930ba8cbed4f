/*
 * Binds rows from the TransactionHistory's list, which is read afresh at every count and bind, so
 * refresh only tells the RecyclerView to redraw. Wallet names come from a map keyed by wallet
 * code, and Row holds the two TextViews so that binding needs no view lookups.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import app.TransactionEntry;
import app.TransactionInfo;

/** The transaction history's rows: date, store and type, then each wallet line with its wallet's name. */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Row> {
    private final Context context;
    private TransactionHistory history;
    private final Map<Long, String> walletNames;

    public TransactionAdapter(Context context, TransactionHistory history, Map<Long, String> walletNames) {
        this.context = context;
        this.history = history;
        this.walletNames = walletNames;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves the attaching to the RecyclerView, as its adapters
        // require.
        return new Row(LayoutInflater.from(context).inflate(R.layout.transaction_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        TransactionInfo transaction = history.getTransactions().get(position);
        // Joins date, store and type with two spaces between each; a null value shows as "null"
        // through string concatenation.
        row.title.setText(transaction.getDatetime() + "  " + transaction.getStoreName() + "  " + transaction.getTransactionType());
        StringBuilder lines = new StringBuilder();
        for (TransactionEntry entry : transaction.getTransactionsList()) {
            // The wallet code is the Long key; a code missing from the map gets an empty name.
            String wallet = walletNames.get(entry.getWalletCode());
            // A newline goes before every line but the first, so two entries give "12.5 Gift" and
            // "3.0 Cash" on separate lines.
            lines.append(lines.length() > 0 ? "\n" : "").append(entry.getAmount()).append(' ').append(wallet == null ? "" : wallet);
        }
        row.details.setText(lines);
    }

    @Override
    public int getItemCount() {
        return history.getTransactions().size();
    }

    static class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;

        Row(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.transaction_title);
            details = (TextView) view.findViewById(R.id.transaction_details);
        }
    }
}
