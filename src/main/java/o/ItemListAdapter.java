/*
 * Feeds a list view with one row per SelectableItem, each row showing a checkbox and a label.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag and colours the checkbox
 * and background from the item's selected state. It also installs a click handler that updates the
 * item, asks for a redraw and tells the listener whether any item is selected. Fonts are loaded
 * once in the constructor, but rows only use the label typeface. getSelectedItems reads the same
 * item states.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of checkable items.
 */
public class ItemListAdapter extends BaseAdapter {

    Context context;

    private SelectableItemList items;

    private ItemSelection.Listener listener;

    private CheckBox currentCheckBox = null;

    private RelativeLayout currentRow = null;

    /**
     * Instantiates a new Item list adapter.
     *
     * @param context  the context
     * @param items    the items
     * @param listener told whether any item is selected after a click
     */
    public ItemListAdapter(Context context, SelectableItemList items, ItemSelection.Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Must run after context is assigned, since font names and assets are read through it.
        loadFonts();
    }

    /**
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return items.getItems().size();
    }

    /**
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return items.getItems().get(position);
    }

    /**
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    /**
     * Caches the three child views looked up once per inflated row, so a recycled row does not
     * search its view tree again.
     */
    class ViewHolder {
        private RelativeLayout row;
        private CheckBox checkBox;
        private TextView label;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View row = view;
        final ViewHolder holder;

        final SelectableItem item = (SelectableItem) items.getItems().get(position);

        if (row == null) {

            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            row = inflater.inflate(ResourceIds.layout.selectable_item, null);

            holder.checkBox = (CheckBox) row
                    .findViewById(ResourceIds.id.item_checkbox);
            holder.label = (TextView) row
                    .findViewById(ResourceIds.id.item_label);
            holder.row = (RelativeLayout) row
                    .findViewById(ResourceIds.id.item_row);
            row.setTag(holder);

        } else {
            holder = (ViewHolder) row.getTag();
        }


        // Binding runs for new and recycled rows alike. Every view state must be set in both
        // branches, or a recycled row would keep the previous item's text, check mark or
        // background.
        holder.label.setText(item.getValue());
        holder.label.setTypeface(typeface2);
        if (item.isItemSelected()) {

            holder.checkBox.setChecked(true);
            holder.row
                    .setBackgroundResource(ResourceIds.drawable.item_selected_background);

        } else {
            holder.checkBox.setChecked(false);
            holder.row
                    .setBackgroundResource(ResourceIds.drawable.item_unselected_background);

        }

        // A fresh listener is set on every bind, replacing the previous one. It captures this
        // position's item and holder, so a recycled checkbox never updates the item it showed
        // before.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (holder.checkBox.isChecked()) {

                    item.setItemSelected(false);
                    ItemListAdapter.this.notifyDataSetChanged();
                } else {

                    item.setItemSelected(true);
                    ItemListAdapter.this.notifyDataSetChanged();
                }

                ArrayList<String> checkSelection = new ArrayList<>();
                // This runs after both branches above, so the item is left with the checkbox's
                // checked state as it stands while the handler runs.
                item.setItemSelected(holder.checkBox.isChecked());
                // With no listener, the selection scan is skipped entirely.
                if (listener != null) {

                    // Records each item's state as "true" or "false". Both branches add the same
                    // string, so the list simply mirrors every item in order.
                    for (int i = 0; i < items.getItems().size(); i++) {

                        if (items.getItems().get(i).isItemSelected()) {

                            checkSelection.add("" + items.getItems().get(i).isItemSelected());

                        } else {
                            checkSelection.add("" + items.getItems().get(i).isItemSelected());

                        }

                    }


                    // At least one selected item gives true. An empty list or no selection gives
                    // false. For example, states false, true, false produce a list containing
                    // "true", so the listener is told true.
                    if (checkSelection.contains("true")) {

                        listener.onSelectionChanged(true);
                    } else {

                        listener.onSelectionChanged(false);
                    }
                }
            }
        });
        return row;
    }

    /**
     * Builds a new list on every call, in the list's own order, and returns it empty when nothing
     * is selected.
     */
    public List<SelectableItem> getSelectedItems() {
        List<SelectableItem> selectedItems = new ArrayList<>();

        for (SelectableItem item : items.getItems()) {

            if (item.isItemSelected()) {
                selectedItems.add(item);
            }
        }

        return selectedItems;
    }


    /**
     * Each stream is opened only to check that its asset exists, and is closed before the typeface
     * is built.
     */
    InputStream fontStream1, fontStream2, fontStream3;

    private Typeface typeface1, typeface2, typeface3;
    private boolean useThirdFont;

    /**
     * Each font name is read from a string resource and its asset opened, closed, then loaded with
     * createFromAsset. An empty name or any exception leaves that typeface null; the exception is
     * printed and the remaining fonts still load.
     */
    private void loadFonts() {
        String fontName1 = context.getResources().getString(ResourceIds.string.extra_font_asset);
        // The primary font becomes typeface1, the label font typeface2 (the one used for row
        // labels) and the extra font typeface3.
        String fontName2 = context.getResources().getString(ResourceIds.string.primary_font_asset);
        String fontName3 = context.getResources().getString(ResourceIds.string.label_font_asset);
        AssetManager assets = context.getResources().getAssets();
        if (!TextUtils.isEmpty(fontName2)) {
            try {
                fontStream1 = assets.open(fontName2);
                if (fontStream1 != null) {
                    fontStream1.close();
                    typeface1 = Typeface.createFromAsset(context.getAssets(), fontName2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontName3)) {
            try {
                fontStream2 = assets.open(fontName3);
                if (fontStream2 != null) {
                    fontStream2.close();
                    typeface2 = Typeface.createFromAsset(context.getAssets(), fontName3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The extra font is loaded only when useThirdFont is true, even if its name is set.
        if (useThirdFont && !TextUtils.isEmpty(fontName1)) {
            try {
                fontStream3 = assets.open(fontName1);
                if (fontStream3 != null) {
                    fontStream3.close();
                    typeface3 = Typeface.createFromAsset(context.getAssets(), fontName1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
