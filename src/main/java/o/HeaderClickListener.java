/*
 * Handles a tap on a filter row. It clears the adapter's size filter when the item's description
 * is exactly "Size", marks the item clicked and has the adapter toggle the row. The constructor
 * arguments stay in final fields that the posted HeaderUpdateTask reads back.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class HeaderClickListener implements View.OnClickListener {
    final CheckBox addParentCheckbox;
    final int childPos;
    final ItemTransaction childlist;
    final Filter groupList;
    final int groupPosition;
    final boolean isFullChange;
    final RelativeLayout relativeLayoutRCContent;
    final View rowView;
    final GetGroupCells this$0;

    HeaderClickListener(GetGroupCells adapter, ItemTransaction childlist, View rowView, CheckBox addParentCheckbox, int childPos, int groupPosition, boolean isFullChange, Filter groupList, RelativeLayout relativeLayoutRCContent) {
        this.this$0 = adapter;
        this.childlist = childlist;
        this.rowView = rowView;
        this.addParentCheckbox = addParentCheckbox;
        this.childPos = childPos;
        this.groupPosition = groupPosition;
        this.isFullChange = isFullChange;
        this.groupList = groupList;
        this.relativeLayoutRCContent = relativeLayoutRCContent;
    }

    @Override
    public void onClick(View view) {
        if (this.childlist.getDescription().equals("Size")) {
            this.this$0.sizeFilter = "";
        }

        this.childlist.setChildClicked(true);
        this.this$0.toggleChild(this.rowView, this.addParentCheckbox, this.childPos, this.groupPosition, this.isFullChange);
        // Posting puts the follow-up work on the checkbox's message queue, so the task reads
        // isChecked() only after toggleChild and this handler have finished.
        this.addParentCheckbox.post(new HeaderUpdateTask(this));
    }
}
