/*
 * Handles a tap on a checkbox option row, using the adapter, group, views and positions captured
 * at construction. On click it clears the adapter's selectedSize when the group is "Size", marks
 * the group as clicked, and has the adapter toggle the child. It then posts CheckChildUpdateTask
 * to finish the update later.
 */
package ordering;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class CheckChildClickListener implements View.OnClickListener {
    final OptionsListAdapter owner;
    final o.Choice group;
    final View childView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    /**
     * Read by CheckChildUpdateTask: when false, the group's other options are cleared.
     */
    final boolean isLastChild;
    final o.MenuOption childInfo;
    final RelativeLayout row;

    CheckChildClickListener(OptionsListAdapter owner, o.Choice group, View childView, CheckBox checkBox, int groupPosition, int childPosition, boolean isLastChild, o.MenuOption info, RelativeLayout row) {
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
        // Posting runs the update task later on the view's thread, after this handler and
        // toggleChild have returned.
        this.checkBox.post(new CheckChildUpdateTask(this));
    }

}
