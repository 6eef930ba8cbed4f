/*
 * Handles the replace confirmation for a combo item that has option groups or several options. Yes
 * drops the current group's existing selection and opens the item in ComboItemActivity, with the
 * adapter's base price and description. No only dismisses.
 */
package o;

import android.app.Dialog;

/**
 * On confirmation, removes the current group's selection and opens the combo item's options.
 */
class ComboAddDialogListener implements DialogButtonListener {

    final ComboItemClickListener listener;

    ComboAddDialogListener(ComboItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onButtonClick(int selection, Dialog dialog, String any) {
        if (selection == ResourceIds.id.yes_button) {
            dialog.dismiss();
            // Only the first selection found in the current group is removed. The break stops the
            // loop right after the removal.
            for (int i = 0; i < ComboSelection.selectedItems.size(); i++) {
                if (ComboSelection.selectedItems.get(i).getGroupPosition() == ComboSelection.currentGroupPosition) {
                    ComboSelection.selectedItems.remove(ComboSelection.selectedItems.get(i));
                    break;
                }
            }
            if (listener.adapter.activity instanceof ComboItemActivity) {
                ((ComboItemActivity) listener.adapter.activity).openComboItem(listener.adapter.basePrice, listener.adapter.items.get(listener.position), listener.position, listener.adapter.description);
            }
        } else if (selection == ResourceIds.id.no_button) {
            dialog.dismiss();
        }
    }
}
