/*
 * Completes a PriceSelectionClickListener tap, mirroring SelectionPostRunnable. It updates the
 * adapter's options unless the tap is initial, then records the selection. If the adapter stores
 * selections, it saves the checked state and refreshes the child layout.
 */
package o;

import android.text.TextUtils;

class SizeSelectionPostRunnable implements Runnable {

    final PriceSelectionClickListener listener;

    SizeSelectionPostRunnable(PriceSelectionClickListener priceSelectionClickListener) {
        super();
        this.listener = priceSelectionClickListener;
    }

    @Override
    public void run() {
        if (!this.listener.isInitial) {
            PizzaOptionsAdapter.updateOptions(this.listener.outer, this.listener.groupPosition, this.listener.item.getOptions(), this.listener.item);
        }
        // Reads the checkbox after the click handler's toggleChild call.
        PizzaOptionsAdapter.updateSelection(this.listener.outer, this.listener.groupPosition, this.listener.option.getName(), this.listener.checkBox.isChecked(), this.listener.item.getDescription());
        if (this.listener.outer.storeSelections) {
            this.listener.option.setChecked(String.valueOf(this.listener.checkBox.isChecked()));
            // Only options with an empty size go into checkedStates.
            if (TextUtils.isEmpty(this.listener.option.getSize())) {
                // The key is description plus option name, e.g. "Size" and "Large" give
                // "SizeLarge".
                this.listener.outer.checkedStates.put(this.listener.item.getDescription() + this.listener.option.getName(), this.listener.checkBox.isChecked());
                boolean[] selected = new boolean[this.listener.outer.getChildrenCount(this.listener.groupPosition)];
                selected[this.listener.childPosition] = true;
            }
        }
        // Ordered after the state writes so the layout refresh reflects them.
        if (this.listener.outer.storeSelections) {
            PizzaOptionsAdapter.refreshChildLayout(this.listener.outer, this.listener.groupPosition, this.listener.checkBox, this.listener.childLayout);
        }
    }
}
