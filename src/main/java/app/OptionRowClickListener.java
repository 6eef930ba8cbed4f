/*
 * Handles a tap on an option row in OptionsAdapter. On the tap it marks the group as child-clicked
 * and hands the row and checkbox to the adapter's onChildCheckChanged. It then posts a Runnable to
 * the checkbox, which reads the checkbox's new state. That Runnable clears dependent groups,
 * applies the selection, and, when the adapter is exclusive, stores the checked state and
 * refreshes the child layout. Every value the deferred step needs is captured as a final field
 * when the listener is built.
 */
package app;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Row click handler with the same flow as SelectionClickListener. Its follow-up is an inner
 * Runnable rather than a separate class.
 */
class OptionRowClickListener implements View.OnClickListener {
    final OptionsAdapter outer;

    final o.Choice item;

    final View row;

    final CheckBox checkBox;

    final int groupPosition;

    final int childPosition;

    final boolean isInitial;

    final o.MenuOption option;

    final RelativeLayout childLayout;

    /**
     * The captured values are used both at click time and later inside the posted Runnable, so
     * they must stay valid until the view queue runs it.
     */
    OptionRowClickListener(OptionsAdapter adapter, o.Choice group , View view, CheckBox box , int i, int i2 , boolean initial, o.MenuOption deliveryOption, RelativeLayout layout) {
        super();
        this.outer = adapter;
        this.item = group;
        this.row = view;
        this.checkBox = box;
        this.groupPosition = i;
        this.childPosition = i2;
        this.isInitial = initial;
        this.option = deliveryOption;
        this.childLayout = layout;
    }

    @Override
    public void onClick(View view) {
        // Only a group described exactly "Size" clears selectedSize. A null description throws.
        if (this.item.getDescription().equals("Size")) {
            // Any other description leaves the adapter's filterText as it was.
            this.outer.filterText = "";
        }
        // The flag is set before onChildCheckChanged so the adapter sees the group as clicked
        // while it handles the change.
        this.item.setChildClicked(true);
        this.outer.onChildCheckChanged(this.row, this.checkBox, this.groupPosition, this.childPosition, this.isInitial);
        // The runnable reads the checkbox state when it runs, after toggleChild, not at click
        // time.
        this.checkBox.post(new Runnable() {
            @Override
            public void run() {
                // Initial selections keep the group's options as they are.
                if (!isInitial) {
                    // Runs before applySelection, so groups that depend on this one are removed
                    // before the new choice is recorded.
                    outer.removeGroupsFor(groupPosition, item.getOptions(), item);
                }
                outer.applySelection(groupPosition, option.getName(), checkBox.isChecked(), item.getDescription());
                if (outer.exclusive) {
                    // Stored as the string "true" or "false", which OptionRows.refreshSelections
                    // reads back with Boolean.parseBoolean.
                    option.setChecked(String.valueOf(checkBox.isChecked()));
                    if (TextUtils.isEmpty(option.getSize())) {
                        // Description and name are joined without a separator, so "AB"+"C" and
                        // "A"+"BC" share one entry.
                        outer.checkedStates.put(item.getDescription() + option.getName(), checkBox.isChecked());
                        boolean[] selected = new boolean[outer.getChildrenCount(groupPosition)];
                        // childPosition must be below the group's child count, or this throws
                        // ArrayIndexOutOfBoundsException.
                        selected[childPosition] = true;
                    }
                }
                // The child layout refreshes only when selections are stored.
                if (outer.exclusive) {
                    outer.updateLevelVisibility(groupPosition, checkBox, childLayout);
                }
            }
        });
    }

}
