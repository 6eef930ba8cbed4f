/*
 * Lists a single-choice question's items as radio rows and keeps the choice in a
 * SparseBooleanArray keyed by position. The owner may swap in its own array through
 * setCheckedItems, which then shares it and redraws; a tap clears it, marks the tapped position,
 * redraws and tells the listener that continuing is allowed.
 */
package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/** The answers of a single-choice question: a tap chooses one and lets the page continue. */
public class SurveyItemAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private final Context context;
    private final List<SurveyItem> items;
    private final SurveyChoiceFragment.ContinueListener listener;
    /**
     * Starts empty so getView and getSelectedItem work before setCheckedItems is called.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    public SurveyItemAdapter(Context context, List<SurveyItem> items, SurveyChoiceFragment.ContinueListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setCheckedItems(SparseBooleanArray checkedItems) {
        this.checkedItems = checkedItems;
        notifyDataSetChanged();
    }

    public SurveyItem getSelectedItem() {
        // Scans positions in order and returns the first checked item, or null when none is set.
        for (int i = 0; i < items.size(); i++) {
            if (checkedItems.get(i)) {
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SurveyItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        SurveyItem item = items.get(position);
        row.setText(item.getLabel() != null ? item.getLabel() : item.getValue());
        // The tick comes from this array, not from the ListView's own choice state.
        row.setChecked(checkedItems.get(position));
        return row;
    }

    /** A tap on a row of the list chooses it. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing first keeps at most one position checked; a tap on 3 after a tap on 1 leaves
        // only 3 checked.
        checkedItems.clear();
        checkedItems.put(position, true);
        notifyDataSetChanged();
        listener.onContinue(true);
    }
}
