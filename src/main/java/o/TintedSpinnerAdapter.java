/*
 * Supplies string rows to a spinner and forces each dropdown row's text to opaque black, whatever
 * the theme. -16777216 is the ARGB int 0xFF000000. Every row reports itself as enabled.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class TintedSpinnerAdapter extends ArrayAdapter<String> {
    public TintedSpinnerAdapter(Context context, int i, List<String> list) {
        super(context, i, list);
    }

    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        ((TextView) dropDownView).setTextColor(-16777216);
        return dropDownView;
    }

    public final boolean isEnabled(int i) {
        return true;
    }
}
