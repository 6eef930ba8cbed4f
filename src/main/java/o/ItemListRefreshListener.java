/*
 * Click handler for LocationSelectScreen's state field that resets the screen's fields, opens the
 * option list titled "State" with the captured lists, hides the message view and marks the field
 * selected.
 */
package o;

import android.view.View;

import java.util.ArrayList;

class ItemListRefreshListener implements View.OnClickListener {
    /**
     * Both lists are held by reference, so later changes to them show on the next click.
     */
    final ArrayList val$locations;
    final ArrayList val$locationsID;
    final LocationSelectScreen owner;

    ItemListRefreshListener(LocationSelectScreen screen, ArrayList arrayList, ArrayList arrayList2) {
        this.owner = screen;
        this.val$locations = arrayList;
        this.val$locationsID = arrayList2;
    }

    @Override
    public void onClick(View arg0) {
        LocationSelectScreen.resetFields(this.owner);
        this.owner.showOptionList(this.owner.stateField, this.owner.optionList, "State", this.val$locations, this.val$locationsID);
        // The message is hidden once the list opens.
        if (this.owner.messageView.getVisibility() == View.VISIBLE) {
            this.owner.messageView.setVisibility(View.GONE);
        }
        // The field keeps this selected background after the list opens.
        this.owner.stateField.setBackgroundResource(ResourceIds.drawable.field_selected_background);
    }
}
