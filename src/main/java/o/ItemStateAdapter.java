/*
 * ArrayAdapter of strings whose rows highlight the owner's selected state and use a font asset
 * named in resources. Each getView builds a fresh row and, for a list named "State", colours it
 * from the owner's selectedStatePosition and clearSelection. It then applies the font from
 * R.string.font_file. The owner's fontStream field is shared across rows, and the previous stream
 * is closed before the next one opens.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class ItemStateAdapter extends ArrayAdapter<String> {
    final LocationSelectScreen owner;
    final String stateName;

    ItemStateAdapter(LocationSelectScreen screen, Context context, int resource, List<String> objects, String str) {
        super(context, resource, objects);
        this.owner = screen;
        this.stateName = str;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView makes the superclass build a new row each time, so
        // no colour or typeface carries over from a recycled row.
        View view = super.getView(position, null, parent);
        TextView textView = (TextView) view;
        // Only the "State" list, in any letter case, gets highlighting, and other lists keep the
        // default row look.
        if (this.stateName.equalsIgnoreCase("State")) {
            // Example: with selectedStatePosition 2, row 2 gets the selected background with
            // default_background text and the other rows get the default look.
            if (position == this.owner.selectedStatePosition) {
                view.setBackgroundColor(this.owner.getResources().getColor(R.color.selected_background));
                textView.setTextColor(this.owner.getResources().getColor(R.color.default_background));
            } else {
                view.setBackgroundColor(this.owner.getResources().getColor(R.color.default_background));
                textView.setTextColor(this.owner.getResources().getColor(R.color.default_text));
            }
            // This overrides the branch above, so while clearSelection is set no row is
            // highlighted.
            if (this.owner.clearSelection) {
                view.setBackgroundColor(this.owner.getResources().getColor(R.color.default_background));
                textView.setTextColor(this.owner.getResources().getColor(R.color.default_text));
            }
        }
        // Applies the configured font when its asset can be opened.
        AssetManager assets = getContext().getResources().getAssets();
        String string = getContext().getResources().getString(R.string.font_file);
        // An empty font_file skips font loading, and rows keep the default typeface.
        if (!TextUtils.isEmpty(string)) {
            try {
                // Opening the asset confirms it exists; a missing file throws, is logged, and the
                // row keeps its default typeface. The previous row's stream is closed first.
                if (this.owner.fontStream != null) {
                    this.owner.fontStream.close();
                }
                this.owner.fontStream = assets.open(string);
                if (this.owner.fontStream != null) {
                    // createFromAsset opens the asset again by name, so the stream kept in
                    // fontStream only confirms that the file opens.
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }
}
