/*
 * Finishes a HeaderClickListener click after the toggle, reading every value from the listener's
 * fields when it runs. It sends option and checked-state changes to the adapter. In filter mode it
 * also stores the checkbox state on the filter and refreshes the group.
 */
package o;

import android.text.TextUtils;

class HeaderUpdateTask implements Runnable {
    final HeaderClickListener listener;

    HeaderUpdateTask(HeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Options are only sent for partial changes; a full change skips them.
        if (!this.listener.isFullChange) {
            this.listener.this$0.updateOptions(this.listener.childPos, this.listener.childlist.getOptions(), this.listener.childlist);
        }

        this.listener.this$0.updateChecked(this.listener.childPos, this.listener.groupList.getName(), this.listener.addParentCheckbox.isChecked(), this.listener.childlist.getDescription());
        if (this.listener.this$0.filterMode) {
            this.listener.groupList.setChecked(String.valueOf(this.listener.addParentCheckbox.isChecked()));
            // TextUtils.isEmpty is true for null or "", so only size-less filters record state
            // here, keyed by description then name, e.g. "Color" + "Red" gives "ColorRed".
            if (TextUtils.isEmpty(this.listener.groupList.getSize())) {
                this.listener.this$0.checkedStates.put(this.listener.childlist.getDescription() + this.listener.groupList.getName(), this.listener.addParentCheckbox.isChecked());
                // The array is discarded after the child's flag is set
                boolean[] childStates = new boolean[this.listener.this$0.getChildrenCount(this.listener.childPos)];
                // groupPosition must be below getChildrenCount(childPos), or this write throws
                // ArrayIndexOutOfBoundsException.
                childStates[this.listener.groupPosition] = true;
            }
        }

        if (this.listener.this$0.filterMode) {
            this.listener.this$0.refreshGroup(this.listener.childPos, this.listener.addParentCheckbox, this.listener.relativeLayoutRCContent);
        }

    }
}
