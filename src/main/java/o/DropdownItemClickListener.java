/*
 * Handles a pick from a popup dropdown. It first closes the PopupWindow kept in a static field of
 * a class resolved at runtime. It then shows the string at the clicked position of items in
 * selectedView, using the selected-text color, and stores that position in another static field of
 * the same class. The popup is dismissed before the list is read, so an out-of-range position
 * closes it but leaves the view unchanged.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    final List<String> items;
    final List<String> valueList;
    final TextView selectedView;
    final Context context;

    public DropdownItemClickListener(List<String> list, List<String> list2, TextView textView, Context context) {
        this.items = list;
        this.valueList = list2;
        this.selectedView = textView;
        this.context = context;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            ((PopupWindow) ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("setCustomView").get(null)).dismiss();
            // Position i indexes items directly, so items must be in the same order as the rows
            // the adapter shows.
            String item = this.items.get(i);
            this.valueList.indexOf(item);
            this.selectedView.setText(item);
            this.selectedView.setTextColor(this.context.getResources().getColor(ResourceIds.color.selectedText));
            // Stores the chosen position in a static field.
            ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("RemoteActionCompatParcelizer").setInt((Object) null, i);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
