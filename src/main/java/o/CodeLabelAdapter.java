/*
 * Binds a list of CodeLabel items to list rows. getView inflates list_item when no row is recycled
 * and writes the item's label into its text view. applyTypeface then sets the font named by the
 * font_path string resource from the app's assets. applyTypeface reaches the row only through the
 * textView field, so getView must assign that field before calling it.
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
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class CodeLabelAdapter extends BaseAdapter {

    TextView textView;

    private Context context;

    private ArrayList<CodeLabel> items;

    /**
     * Ids are positions, so they change when items move.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Items must not be null; the list is held rather than copied.
     */
    public CodeLabelAdapter(Context context, ArrayList<CodeLabel> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the row's root are not applied.
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item, null);
        }
        // Looked up again on every bind, recycled rows included, because no holder caches the
        // view.
        TextView textView = (TextView) convertView.findViewById(R.id.text);
        // Kept in a field because applyTypeface reads it, and only the last bound row is held.
        this.textView = textView;
        textView.setText(this.items.get(i).getLabel());
        // Runs on every bind, so the font asset is opened and loaded each time a row is shown.
        applyTypeface();
        return convertView;
    }

    // loads the font named by a string resource from the assets, if there is one
    private void applyTypeface() {
        String string = this.context.getResources().getString(R.string.font_path);
        AssetManager assets = this.context.getResources().getAssets();
        // An empty font_path means no custom font, and the row keeps the typeface it was inflated
        // with.
        if (!TextUtils.isEmpty(string)) {
            try {
                // Opening the asset first makes a missing file fail here with an IOException,
                // caught below, before createFromAsset is tried; the stream is closed at once
                // because only its existence is needed.
                InputStream stream = assets.open(string);
                if (stream != null) {
                    stream.close();
                    this.textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), string));
                }
            } catch (Exception e) {
                // Failures only print a trace, and the row keeps its current typeface.
                e.printStackTrace();
            }
        }
    }
}
