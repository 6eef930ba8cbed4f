/*
 * Handles a click on a child row. When the item's description is exactly "Size" it clears the
 * adapter's size filter, then marks the item clicked and has the adapter toggle the row, passing
 * groupPos before childPos. The captured views, positions and filter stay in final fields for the
 * ItemUpdateTask it posts.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class ItemClickListener implements View.OnClickListener {
    final CheckBox addParentCheckbox;
    final ItemTransaction childItem;
    final int childPos;
    final int groupPos;
    final boolean isFullChange;
    final Filter rcList;
    final RelativeLayout relativeLayoutRCContent;
    final View rowView;
    final GetGroupCells this$0;

    ItemClickListener(GetGroupCells adapter, ItemTransaction childItem, View rowView, CheckBox addParentCheckbox, int groupPos, int childPos, boolean isFullChange, Filter rcList, RelativeLayout relativeLayoutRCContent) {
        this.this$0 = adapter;
        this.childItem = childItem;
        this.rowView = rowView;
        this.addParentCheckbox = addParentCheckbox;
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.isFullChange = isFullChange;
        this.rcList = rcList;
        this.relativeLayoutRCContent = relativeLayoutRCContent;
    }

    @Override
    public void onClick(View view) {
        if (this.childItem.getDescription().equals("Size")) {
            this.this$0.sizeFilter = "";
        }

        this.childItem.setChildClicked(true);
        this.this$0.toggleChild(this.rowView, this.addParentCheckbox, this.groupPos, this.childPos, this.isFullChange);
        // The task is posted rather than run here, so it reads the checkbox state after
        // toggleChild has finished.
        this.addParentCheckbox.post(new ItemUpdateTask(this));
    }
}
