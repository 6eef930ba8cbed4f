/*
 * Handles a tap on a plain child row: it flags the group as having a clicked child and has the
 * adapter toggle the child at the stored positions. Unlike the checkbox listeners, it leaves
 * selectedSize alone and posts no follow-up task.
 */
package ordering;

import android.view.View;
import android.widget.CheckBox;

class ChildClickListener implements View.OnClickListener {
    final OptionsListAdapter owner;
    final o.Choice group;
    final View childView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    final boolean isLastChild;

    ChildClickListener(OptionsListAdapter owner, o.Choice group, View childView, CheckBox checkBox, int groupPosition, int childPosition, boolean isLastChild) {
        this.owner = owner;
        this.group = group;
        this.childView = childView;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.isLastChild = isLastChild;
    }

    public void onClick(View v) {
        this.group.setChildClicked(true);
        owner.toggleChild(this.childView, this.checkBox, this.groupPosition, this.childPosition, this.isLastChild);
    }

}
