/*
 * Completes an ItemClickListener click on the checkbox's message queue. It reports option and
 * checked changes for the group to the adapter. In filter mode it copies the checkbox state onto
 * the filter, records it and refreshes the group.
 */
package o;

import android.text.TextUtils;

class ItemUpdateTask implements Runnable {
    final ItemClickListener listener;

    ItemUpdateTask(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!this.listener.isFullChange) {
            this.listener.this$0.updateOptions(this.listener.groupPos, this.listener.childItem.getOptions(), this.listener.childItem);
        }

        this.listener.this$0.updateChecked(this.listener.groupPos, this.listener.rcList.getName(), this.listener.addParentCheckbox.isChecked(), this.listener.childItem.getDescription());
        if (this.listener.this$0.filterMode) {
            this.listener.rcList.setChecked(String.valueOf(this.listener.addParentCheckbox.isChecked()));
            // null and "" both count as empty here; the map key is the description followed
            // directly by the filter name.
            if (TextUtils.isEmpty(this.listener.rcList.getSize())) {
                this.listener.this$0.checkedStates.put(this.listener.childItem.getDescription() + this.listener.rcList.getName(), this.listener.addParentCheckbox.isChecked());
                // The array is discarded after the child's flag is set
                boolean[] childStates = new boolean[this.listener.this$0.getChildrenCount(this.listener.groupPos)];
                childStates[this.listener.childPos] = true;
            }
        }

        // This second filterMode check comes after the state updates above, so refreshGroup sees
        // them.
        if (this.listener.this$0.filterMode) {
            this.listener.this$0.refreshGroup(this.listener.groupPos, this.listener.addParentCheckbox, this.listener.relativeLayoutRCContent);
        }

    }
}
