/*
 * Each row is a TextView that shows the address's text. A row's position serves as its id, and a
 * PhoneDialListener made with this adapter and the position is set as the row's click listener.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list of addresses; with the call option on, a row's tap dials its phone number
 * (o.PhoneDialListener). Nothing in the tree makes one.
 */
public class AddressListAdapter extends BaseAdapter {
    final Context context;
    final List<AddressEntry> entries;
    final boolean callEnabled;

    public AddressListAdapter(Context context, List<AddressEntry> entries, boolean callEnabled) {
        this.context = context;
        this.entries = entries;
        this.callEnabled = callEnabled;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when it is a TextView and builds a new one otherwise, so a recycled
        // row keeps its view and gets new text and a new listener.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // String.valueOf turns a null address into the text "null" instead of throwing.
        row.setText(String.valueOf(entries.get(position).getAddress()));
        row.setOnClickListener(new PhoneDialListener(this, position));
        return row;
    }
}
