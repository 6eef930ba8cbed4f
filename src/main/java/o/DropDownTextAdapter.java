/*
 * String array adapter that turns only drop-down rows' text black, leaving the closed view to the
 * base adapter.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class DropDownTextAdapter extends ArrayAdapter<String> {
    public DropDownTextAdapter(Context context, int resource,
            List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final View view;
        // Reuses the recycled row when one is passed in; the cast below needs the row itself to be
        // a TextView.
        view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
