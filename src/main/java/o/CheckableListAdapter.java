/*
 * Shows a list of strings as rows that each have a check box, and keeps at most one row checked.
 * The check box size and the margins are computed as fractions of the screen dimensions passed to
 * the constructor, which also marks every index unchecked. getView inflates or reuses a row, binds
 * its text and checked state, and wires both the check box and the row container to selectItem.
 * selectItem rebuilds the states and refreshes the list, and getSelectedItem scans those states.
 * Each ViewHolder applies the computed sizes once, when its row view is created.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class CheckableListAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> items;
    /**
     * Keyed by positions 0 to items.size()-1 and filled with false in the constructor, so getView
     * and getSelectedItem can unbox get(i) directly. A position added to items later has no entry,
     * and unboxing its null value throws NullPointerException.
     */
    private HashMap<Integer, Boolean> checkedStates; // Track check box selection state
    /**
     * The four size fields are pixel values computed once in the constructor and read by every
     * ViewHolder.
     */
    private int verticalMargin;
    private int horizontalMargin;
    private int checkBoxWidth;
    private int checkBoxHeight;


    public CheckableListAdapter(Context context, int screenWidth, int screenHeight, List<String> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;

        // Check box size and margins scale with the given screen dimensions
        double cbWidthInPercentage = 0.0864;
        double marginVerticalInPercentage = 0.0223;
        double marginHorizontalInPercentage = 0.037;
        // The int casts truncate: a 1080 by 1920 screen gives a check box of 93 (1080 * 0.0864 =
        // 93.312), a horizontal margin of 39 (39.96) and a vertical margin of 42 (42.816).
        checkBoxWidth = (int) (screenWidth * cbWidthInPercentage);
        // The check box is kept square by reusing its width as its height.
        checkBoxHeight = checkBoxWidth;
        verticalMargin = (int) (screenHeight * marginVerticalInPercentage);
        horizontalMargin = (int) (screenWidth * marginHorizontalInPercentage);

        checkedStates = new HashMap<Integer, Boolean>();
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public int getCount() {
        // The count follows the live list, not the size of checkedStates.
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A new row is inflated only when there is no recycled view, and its ViewHolder is stored
        // as the tag. Lookups and sizing therefore run once per row view, not on every bind.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.checkable_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.label.setText(items.get(position));
        // A recycled row may still show another position's state, so the checked state is set on
        // every bind.
        holder.checkBox.setChecked(checkedStates.get(position));
        // The listeners are replaced on every bind so that they capture the current position
        // rather than the position the recycled row last showed.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(position);
            }
        });
        // Clicking the row container selects its check box
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(position);
            }
        });

        return view;
    }

    /**
     * Clears every state, checks the given index, then asks the list to rebind its visible rows so
     * their check boxes redraw. For example, with three items, selecting 1 and then 2 leaves
     * {false, false, true}. An index outside the list adds an extra key that getSelectedItem never
     * reads, so nothing appears selected.
     */
    public void selectItem(int index) {
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }

        checkedStates.put(index, true);
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        String selectedString = null;
        for (int i=0; i < items.size(); i++) {
            // Returns the first checked item, or null when nothing has been selected, as right
            // after construction.
            if (checkedStates.get(i)) {
                selectedString = items.get(i);
                break;
            }
        }

        return selectedString;
    }

    /**
     * The holder is an inner class so it can read the adapter's computed sizes and context. It
     * caches the row's three views.
     */
    protected class ViewHolder {
        private CheckBox checkBox;
        private TextView label;
        private LinearLayout container;

        public ViewHolder(View view) {
            this.checkBox = (CheckBox) view.findViewById(R.id.check_box);
            this.label = (TextView) view.findViewById(R.id.label);
            this.container = (LinearLayout) view.findViewById(R.id.container);

            // These casts require each view's layout params to be LinearLayout.LayoutParams, so
            // their parents in the row layout must be LinearLayouts.
            LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxParams.width = checkBoxWidth;
            checkBoxParams.height = checkBoxHeight;
            checkBox.setLayoutParams(checkBoxParams);

            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            container.setLayoutParams(containerParams);

            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
            // The label gets only a left margin, which sets it apart from the check box beside it.
            labelParams.setMargins(horizontalMargin, 0, 0, 0);
            label.setLayoutParams(labelParams);

            // Reads a String field of a reflectively resolved class and passes it, with the label,
            // to another resolved class's static read(Context, String, View[]) method
            try {
                // These three platform values only feed sign comparisons that yield -1, 0 or 1,
                // which are added to the constants passed to ClassResolver.resolve.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object name = ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout < 0L
                        ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11147),
                        144 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {label};
                try {
                    // The argument order matches the Context, String, View[] parameters of read.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = name;
                    args[0] = context;
                    char classKey = (char) (TextUtils.getTrimmedLength("") + 11148);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(classKey,
                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 143,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    // Returning here ends the constructor normally once read has run.
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps anything read throws, so the cause is rethrown to
                    // surface the original exception. Failures without a cause, such as a missing
                    // method, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves the constructor through sneakyThrow, so no
                // throws clause is needed.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
            // return type exists only so callers can write throw, because this method never
            // returns.
            throw (T) thrown;
        }
    }
}
