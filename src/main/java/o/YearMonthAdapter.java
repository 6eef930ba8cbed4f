/*
 * Draws each month or year string as a row in a MonthYearPicker list. It highlights the row whose
 * position matches the owner's selected index and applies a font loaded from assets. The type
 * string, compared without case, picks which selected index and hide flag apply; any other value
 * keeps super.getView's colors. The owner holds the selection state and the one font stream shared
 * by all rows.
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

class YearMonthAdapter extends ArrayAdapter<String> {
    /**
     * Read on every getView call for the selected indexes, hide flags and resources, and written
     * to hold the font stream.
     */
    final MonthYearPicker owner;
    /**
     * Matched against "Month" or "Year" ignoring case, so "month" also works.
     */
    final String type;

    YearMonthAdapter(MonthYearPicker owner, Context context, int resource, List objects, String textViewType) {
        super(context, resource, objects);
        this.owner = owner;
        this.type = textViewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView makes ArrayAdapter inflate a fresh row on each call,
        // so colors and typeface from an earlier row never carry over.
        View view = super.getView(position, null, parent);
        // The row must be a TextView, which holds when the resource layout's root is a TextView.
        TextView textView = (TextView) view;
        if (this.type.equalsIgnoreCase("Month")) {
            if (position == this.owner.selectedMonth) {
                view.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.selected_background));
                textView.setTextColor(this.owner.getResources().getColor(ResourceIds.color.selected_text));
            } else {
                // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
                view.setBackgroundColor(-1);
                textView.setTextColor(this.owner.getResources().getColor(ResourceIds.color.default_text));
            }
            // Applied after the highlight, so it overrides it: with selectedMonth 3 and
            // hideMonthSelection true, row 3 still ends white with default text.
            if (this.owner.hideMonthSelection) {
                view.setBackgroundColor(-1);
                textView.setTextColor(this.owner.getResources().getColor(ResourceIds.color.default_text));
            }
        }
        if (this.type.equalsIgnoreCase("Year")) {
            if (position == this.owner.selectedYear) {
                view.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.selected_background));
                textView.setTextColor(this.owner.getResources().getColor(ResourceIds.color.selected_text));
            } else {
                view.setBackgroundColor(-1);
                textView.setTextColor(this.owner.getResources().getColor(ResourceIds.color.default_text));
            }
            // Same override for years: a set hide flag clears the selected year's highlight.
            if (this.owner.hideYearSelection) {
                view.setBackgroundColor(-1);
                textView.setTextColor(this.owner.getResources().getColor(ResourceIds.color.default_text));
            }
        }
        // The font is reopened on every getView call, and the stream is stored on the owner,
        // closing and replacing the last one. An empty path keeps the default typeface. A failed open is only
        // logged, and the row keeps its colors.
        AssetManager assets = getContext().getResources().getAssets();
        String ttfPath = getContext().getResources().getString(ResourceIds.string.font_path);
        if (!TextUtils.isEmpty(ttfPath)) {
            try {
                if (this.owner.fontStream != null) {
                    try {
                        this.owner.fontStream.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }
                this.owner.fontStream = assets.open(ttfPath);
                if (this.owner.fontStream != null) {
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), ttfPath));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }
}
