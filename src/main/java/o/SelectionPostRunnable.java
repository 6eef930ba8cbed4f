/*
 * Completes a SelectionClickListener tap once the checkbox has its new state, updating the
 * adapter's options and selection. When the adapter stores selections, it also records the state
 * on the option and in checkedStates, then refreshes the child layout.
 */
package o;

import android.text.TextUtils;

class SelectionPostRunnable implements Runnable {

    final SelectionClickListener listener;

    SelectionPostRunnable(SelectionClickListener selectionClickListener) {
        super();
        this.listener = selectionClickListener;
    }

    @Override
    public void run() {
        // Initial clicks skip rebuilding the group's options.
        if (!this.listener.isInitial) {
            PizzaOptionsAdapter.updateOptions(this.listener.outer, this.listener.groupPosition, this.listener.item.getOptions(), this.listener.item);
        }
        // The checkbox is read here, after toggleChild in the click handler.
        PizzaOptionsAdapter.updateSelection(this.listener.outer, this.listener.groupPosition, this.listener.option.getName(), this.listener.checkBox.isChecked(), this.listener.item.getDescription());
        if (this.listener.outer.storeSelections) {
            this.listener.option.setChecked(String.valueOf(this.listener.checkBox.isChecked()));
            // Options with a size are not written to checkedStates.
            if (TextUtils.isEmpty(this.listener.option.getSize())) {
                // The key joins group description and option name, e.g. "Toppings" and "Ham" give
                // "ToppingsHam".
                this.listener.outer.checkedStates.put(this.listener.item.getDescription() + this.listener.option.getName(), this.listener.checkBox.isChecked());
                boolean[] selected = new boolean[this.listener.outer.getChildrenCount(this.listener.groupPosition)];
                selected[this.listener.childPosition] = true;
            }
        }
        // Runs after the state writes above, so the refresh sees the stored values.
        if (this.listener.outer.storeSelections) {
            PizzaOptionsAdapter.refreshChildLayout(this.listener.outer, this.listener.groupPosition, this.listener.checkBox, this.listener.childLayout);
        }
    }
}
