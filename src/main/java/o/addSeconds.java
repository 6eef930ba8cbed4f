/*
 * Declares an adapter-style contract: an item count, item and drop-down views built from a
 * reusable view, and registration of data-change observers.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface addSeconds {
    View getDropDownView(View view, ViewGroup viewGroup);

    int getCount();

    View getView(int i, View view, ViewGroup viewGroup);

    void registerDataSetObserver(DataSetObserver dataSetObserver);

    void unregisterDataSetObserver(DataSetObserver dataSetObserver);
}
