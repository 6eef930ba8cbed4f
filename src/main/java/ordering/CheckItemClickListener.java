/*
 * Reacts to a tap on a checkbox item row in the options list. It clears the adapter's selectedSize
 * when the group's description is "Size", flags the group as having a clicked child, and asks the
 * adapter to toggle this child. A CheckItemUpdateTask is then posted, carrying this listener's
 * captured fields, to run afterwards.
 */
package ordering;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class CheckItemClickListener implements View.OnClickListener {
    final OptionsListAdapter owner;
    final o.Choice group;
    final View childView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    /**
     * Tells CheckItemUpdateTask whether to skip clearing the group's other options.
     */
    final boolean isLastChild;
    final o.MenuOption childInfo;
    final RelativeLayout row;

    CheckItemClickListener(OptionsListAdapter owner, o.Choice group, View childView, CheckBox checkBox, int groupPosition, int childPosition, boolean isLastChild, o.MenuOption info, RelativeLayout row) {
        this.owner = owner;
        this.group = group;
        this.childView = childView;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.isLastChild = isLastChild;
        this.childInfo = info;
        this.row = row;
    }

    public void onClick(View v) {
        if (this.group.getDescription().equals("Size")) {
            owner.selectedSize = "";
        }
        this.group.setChildClicked(true);
        owner.toggleChild(this.childView, this.checkBox, this.groupPosition, this.childPosition, this.isLastChild);
        // The follow-up is queued on the checkbox, so it sees the state left by toggleChild.
        this.checkBox.post(new CheckItemUpdateTask(this));
    }
}
