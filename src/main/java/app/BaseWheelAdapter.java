/*
 * Subclasses supply the item count and the item views; getItemsCount forwards to getItemCount.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the wheel adapters (AbstractWheelAdapter): the wheel asks it for its item count, the view
 * of each item, and the view of an empty row (none unless a subclass makes one).
 */
public abstract class BaseWheelAdapter {
    public abstract int getItemCount();

    /** The item count under the name the pickers ask it by. */
    public int getItemsCount() {
        return getItemCount();
    }

    public abstract View getItem(int index, View convertView, ViewGroup parent);

    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Returns null, so a subclass must override this for empty rows to get a view.
        return null;
    }
}
