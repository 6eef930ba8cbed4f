/*
 * Completes a CheckChildClickListener tap using that listener's captured state. Unless the tapped
 * option is the group's last child, the group's other options are cleared first. Then the option's
 * name and checked state are reported to the adapter. In multi-select mode the state is also saved
 * on the option, and for options without a size it goes into the adapter's check-state map; levels
 * are then rebound for the row.
 */
package ordering;

import android.text.TextUtils;

class CheckChildUpdateTask implements Runnable {

    final CheckChildClickListener clickListener;

    CheckChildUpdateTask( CheckChildClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void run() {


        if (!this.clickListener.isLastChild) {
            clickListener.owner.clearOtherOptions(clickListener.groupPosition, this.clickListener.group.getOptions(), this.clickListener.group);
        }


        // The checkbox's state is read here, after toggleChild ran in the click handler.
        clickListener.owner.reportOptionChecked(clickListener.groupPosition, this.clickListener.childInfo.getName(), this.clickListener.checkBox.isChecked(), this.clickListener.group.getDescription());

        if (clickListener.owner.multiSelect) {
            // The option stores its checked state as the string "true" or "false".
            this.clickListener.childInfo.setChecked(String.valueOf(this.clickListener.checkBox.isChecked()));

            if (TextUtils.isEmpty(this.clickListener.childInfo.getSize())) {
                // The key joins the group description and the option name with no separator, so
                // group "Toppings" with option "Cheese" gives "ToppingsCheese".
                OptionsListAdapter.getCheckStates(clickListener.owner).put(this.clickListener.group.getDescription() + this.clickListener.childInfo.getName(), this.clickListener.checkBox.isChecked());
                boolean[] updated = new boolean[this.clickListener.owner.getChildrenCount(clickListener.groupPosition)];
                updated[this.clickListener.childPosition] = true;
            }
        }


        if (clickListener.owner.multiSelect) {
            this.clickListener.owner.bindLevels(clickListener.groupPosition, this.clickListener.checkBox, this.clickListener.row);
        }

    }
}
