/*
 * Handles a tap on an option row without a price. It clears the selected size for the "Size"
 * group, marks the group as clicked and toggles the child through PizzaOptionsAdapter. It then
 * posts a SelectionPostRunnable to finish updating from this listener's fields.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class SelectionClickListener implements View.OnClickListener {
    final PizzaOptionsAdapter outer;

    final Choice item;

    final View row;

    final CheckBox checkBox;

    final int groupPosition;

    final int childPosition;

    /**
     * When true, the posted runnable skips updateOptions.
     */
    final boolean isInitial;

    final MenuOption option;

    final RelativeLayout childLayout;

    SelectionClickListener(PizzaOptionsAdapter adapter, Choice group , View view, CheckBox box , int i, int i2 , boolean initial, MenuOption deliveryOption, RelativeLayout layout) {
        super();
        this.outer = adapter;
        this.item = group;
        this.row = view;
        this.checkBox = box;
        this.groupPosition = i;
        this.childPosition = i2;
        this.isInitial = initial;
        this.option = deliveryOption;
        this.childLayout = layout;
    }

    @Override
    public void onClick(View view) {
        if (this.item.getDescription().equals("Size")) {
            this.outer.selectedSize = "";
        }
        this.item.setChildClicked(true);
        // Toggling happens before posting, so the runnable reads the checkbox after this call.
        PizzaOptionsAdapter.toggleChild(this.outer, this.row, this.checkBox, this.groupPosition, this.childPosition, this.isInitial);
        this.checkBox.post(new SelectionPostRunnable(this));
    }

}
