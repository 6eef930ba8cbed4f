/*
 * Runs after a CheckItemClickListener tap, with that listener's fields as input. For any child but
 * the last, the adapter first clears the group's other options. It then reports the option name,
 * checked state and group description. When the adapter is in multi-select mode, it records the
 * state on the option and, for options with an empty size, in the shared check-state map, then
 * rebinds the row's levels.
 */
package ordering;

import android.text.TextUtils;

class CheckItemUpdateTask implements Runnable {
    final CheckItemClickListener clickListener;

    CheckItemUpdateTask(CheckItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void run() {

        if (!this.clickListener.isLastChild) {
            clickListener.owner.clearOtherOptions(clickListener.groupPosition, this.clickListener.group.getOptions(), this.clickListener.group);
        }

        // The checked state reported here is the checkbox's state at the time the task runs.
        clickListener.owner.reportOptionChecked(clickListener.groupPosition, this.clickListener.childInfo.getName(), this.clickListener.checkBox.isChecked(), this.clickListener.group.getDescription());

        if (clickListener.owner.multiSelect) {
            this.clickListener.childInfo.setChecked(String.valueOf(this.clickListener.checkBox.isChecked()));

            if (TextUtils.isEmpty(this.clickListener.childInfo.getSize())) {
                // The entry is keyed by group description followed by option name, so "Sauce" plus
                // "Mild" gives "SauceMild".
                OptionsListAdapter.getCheckStates(clickListener.owner).put(this.clickListener.group.getDescription() + this.clickListener.childInfo.getName(), this.clickListener.checkBox.isChecked());
                boolean[] updated = new boolean[this.clickListener.owner.getChildrenCount(clickListener.groupPosition)];
                updated[clickListener.childPosition] = true;
            }
        }


        if (clickListener.owner.multiSelect) {
            this.clickListener.owner.bindLevels(clickListener.groupPosition, this.clickListener.checkBox, this.clickListener.row);
        }

    }
}
