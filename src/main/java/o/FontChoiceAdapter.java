/*
 * Lists selectable items as rows, each with a radio button and a label, for a single-choice list.
 * It loads typefaces from asset paths held in string resources when it is built. The selected flag
 * is stored on each SelectableItem, not on the row views. A click on a checked radio clears every
 * flag, sets the clicked one and redraws the list, so at most one item stays selected.
 * getSelectedItem then reads that choice back from the items.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class FontChoiceAdapter extends BaseAdapter {

    private List<SelectableItem> items;

    private SparseBooleanArray selection;

    private ItemSelection.Listener listener;

    private boolean useBold;

    private RadioButton selectedRadio = null;

    private RelativeLayout selectedRow = null;

    private Typeface headerTypeface;

    private Typeface itemTypeface;

    private Typeface boldTypeface;

    /**
     * Each stream is opened and closed in loadFonts before its typeface is created.
     */
    InputStream headerStream;
    InputStream itemStream;
    InputStream boldStream;

    Context context;

    public FontChoiceAdapter(Context context, List<SelectableItem> items, ItemSelection.Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Fonts are resolved once here, so the typefaces cannot change after construction.
        loadFonts();
    }

    public void setSelection(SparseBooleanArray selection) {
        this.selection = selection;
        // Asks the list to rebind its visible rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SelectableItem item = items.get(position);
        ViewHolder holder;
        View v;
        // A new row is inflated and its child views are looked up only once, then cached in the
        // view's tag; a recycled row reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(ResourceIds.layout.font_choice_item, null);
            holder.radio =  v.findViewById(ResourceIds.id.radio_button);
            holder.label = v.findViewById(ResourceIds.id.label);
            holder.row =  v.findViewById(ResourceIds.id.row);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        // A final copy lets the click listener below reach this row's views.
        final ViewHolder clickedHolder = holder;
        holder.label.setText(item.getValue());
        holder.label.setTypeface(itemTypeface);

        // Both the checked state and the background are set on every bind, because a recycled row
        // still shows the previous item's state.
        if (item.isItemSelected()) {
            holder.radio.setChecked(true);
            holder.row.setBackgroundResource(ResourceIds.drawable.row_selected_background);
        } else {
            holder.radio.setChecked(false);
            holder.row.setBackgroundResource(ResourceIds.drawable.row_background);
        }

        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the radio is checked after the click. It clears every flag first
                // and then sets this position, so one item stays selected. The listener is always
                // called with true.
                if (clickedHolder.radio.isChecked()) {
                    clearSelection();
                    select(position);
                    if (listener != null) {
                        listener.onSelectionChanged(true);
                    }
                }
                // The bold flag is read from resources again on each click.
                useBold = context.getResources().getBoolean(ResourceIds.bool.use_bold_font);
            }

        });

        return v;
    }

    /** Clear the selection status for all items */
    private void clearSelection() {
        // Sets no redraw of its own; select calls notifyDataSetChanged right after this, so the
        // list redraws once.
        for (int i = 0; i < items.size(); i++) {
            SelectableItem item = (SelectableItem) items.get(i);
            if (item.isItemSelected()) {
                item.setItemSelected(false);
            }
        }
    }

    /** Set the item at the given position as selected */
    private void select(int position) {
        ((SelectableItem) items.get(position)).setItemSelected(true);
        notifyDataSetChanged();
    }

    /** Return the currently selected item */
    public SelectableItem getSelectedItem() {
        // Returns the first selected item, or null if none is selected or the list is empty.
        for (int i = 0; i < items.size(); i++) {
            SelectableItem item = (SelectableItem) items.get(i);
            if (item.isItemSelected()) {
                return item;
            }
        }
        return null;
    }

    class ViewHolder {
        private RadioButton radio;
        private TextView label;
        private RelativeLayout row;
    }

    /**
     * An empty path skips that font. Opening the asset first makes a missing file throw here. The
     * error is caught and printed, and that typeface stays null.
     */
    private void loadFonts() {
        String boldPath = context.getResources().getString(ResourceIds.string.bold_font_path);
        String headerPath = context.getResources().getString(ResourceIds.string.header_font_path);
        String itemPath =   context.getResources().getString(ResourceIds.string.item_font_path);

        AssetManager am = context.getResources().getAssets();
        if (!TextUtils.isEmpty(headerPath)) {
            try {
                headerStream = am.open(headerPath);
                if (headerStream != null) {
                    headerStream.close();
                    headerTypeface = Typeface.createFromAsset(context.getAssets(), headerPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(itemPath)) {
            try {
                itemStream = am.open(itemPath);
                if (itemStream != null) {
                    itemStream.close();
                    itemTypeface = Typeface.createFromAsset(context.getAssets(), itemPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bold font is loaded only when useBold is already true at the moment this runs.
        if (useBold && !TextUtils.isEmpty(boldPath)) {
            try {
                boldStream = am.open(boldPath);
                if (boldStream != null) {
                    boldStream.close();
                    boldTypeface = Typeface.createFromAsset(context.getAssets(), boldPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
