/*
 * Shows ListEntry items as rows of a list. Each row inflates the list_item layout and puts the
 * entry's text in its text view. Resource flags decide whether a custom font from the app's assets
 * is applied. Removal through either remove method changes the list given to the constructor and
 * then tells the view to redraw.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class EntryAdapter extends ArrayAdapter {
    Context context;
    LayoutInflater inflater;
    List<ListEntry> items;
    String label;
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();

    /**
     * Holds no fields, so the tag set on each row carries no cached views.
     */
    class ViewHolder {
        private ViewHolder() {
        }
    }

    @Override
    public void remove(Object obj) {
        // Casts to ListEntry, so passing any other type throws ClassCastException.
        removeItem((ListEntry) obj);
    }

    public EntryAdapter(Context context, int resource, List<ListEntry> list, String str) {
        super(context, resource, list);
        this.context = context;
        this.items = list;
        this.label = str;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A null view means no recycled row is available, so a new one is inflated and tagged.
        if (view == null) {
            ViewHolder viewHolder = new ViewHolder();
            view = this.inflater.inflate(ResourceIds.layout.list_item, null);
            view.setTag(viewHolder);
        } else {
            view.getTag();
        }
        String string;
        AssetManager assets = getContext().getResources().getAssets();
        string = getContext().getResources().getString(ResourceIds.string.font_path);
        TextView textView = (TextView) view.findViewById(ResourceIds.id.text);
        boolean useCustomFont = getContext().getResources().getBoolean(ResourceIds.bool.use_custom_font);
        // Apply the custom font only when it is enabled and the asset exists
        if (!TextUtils.isEmpty(string) && useCustomFont) {
            try {
                // The asset is opened and closed again only to confirm that the file exists before
                // createFromAsset reads it.
                InputStream assetStream = assets.open(string);
                if (assetStream != null) {
                    assetStream.close();
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), string);
                    textView.setText(this.items.get(position).getText());
                    textView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText(this.items.get(position).getText());
            }
        } else {
            textView.setText(this.items.get(position).getText());
        }
        return view;
    }

    public void removeItem(ListEntry entry) {
        // The items list is the list passed to the constructor, so the caller's list shrinks too.
        // Without notifyDataSetChanged, the removed row would stay on screen.
        this.items.remove(entry);
        notifyDataSetChanged();
    }
}
