/*
 * Backs a single-choice list of category strings: getView draws each category as a checked text
 * row padded in proportion to the screen, and onItemClick records the tapped position and redraws
 * the list. The same object must be set as both the list's adapter and its item-click listener, or
 * taps never change what getSelectedCategory reports.
 */
package app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/** The feedback categories, one chosen at a time; a tap on a row chooses it. */
public class CategoryAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final Activity activity;
    private final int screenWidth;
    private final int screenHeight;
    private final List<String> categories;
    /**
     * An index into categories; it is -1 until the first tap, and getSelectedCategory maps any
     * negative value to null.
     */
    private int selected = -1;

    public CategoryAdapter(Activity activity, int screenWidth, int screenHeight, List<String> categories) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.categories = categories;
    }

    /** The chosen category, or null when none is chosen. */
    public String getSelectedCategory() {
        return selected < 0 ? null : categories.get(selected);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; otherwise it inflates the platform
        // single-choice layout, whose root is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : activity.getLayoutInflater()
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        // The padding is a fraction of the screen: 3.7% of the width at the sides and 1.49% of the
        // height above and below; on a 1080x1920 screen that is 39 and 28 pixels.
        row.setPadding((int) (screenWidth * 0.037), (int) (screenHeight * 0.0149), (int) (screenWidth * 0.037),
                (int) (screenHeight * 0.0149));
        row.setText(categories.get(position));
        row.setChecked(position == selected);
        return row;
    }

    /** A tap on a row of the list chooses it. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selected = position;
        // Redraws every row so that the previously checked row is cleared.
        notifyDataSetChanged();
    }
}
