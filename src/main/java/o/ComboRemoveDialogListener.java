/*
 * Handles the replace confirmation for a combo item with no option groups and at most one option.
 * Yes removes the current group's first existing selection, then opens the options sheet, or the
 * sold-out alert when the row was bound as sold out. No only dismisses.
 */
package o;

import android.app.Dialog;

/**
 * On confirmation, removes the current group's selection and adds the combo item.
 */
class ComboRemoveDialogListener implements DialogButtonListener {

    final ComboItemClickListener listener;

    ComboRemoveDialogListener(ComboItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onButtonClick(int selection, Dialog dialog, String any) {
        // Only the yes and no buttons dismiss the dialog. Any other id leaves it open and changes
        // no selection.
        if (selection == ResourceIds.id.yes_button) {
            dialog.dismiss();
            for (int i = 0; i < ComboSelection.selectedItems.size(); i++) {
                if (ComboSelection.selectedItems.get(i).getGroupPosition() == ComboSelection.currentGroupPosition) {
                    ComboSelection.selectedItems.remove(ComboSelection.selectedItems.get(i));
                    break;
                }
            }
            if (listener.adapter.activity instanceof ComboItemActivity) {
                if (!listener.soldOut) {

                    ((ComboItemActivity) listener.adapter.activity).showOptionsSheet(listener.adapter.basePrice, listener.adapter.items.get(listener.position), listener.position);
                } else {
                    listener.adapter.showMessage(listener.adapter.activity.getResources().getString(R.string.sold_out_title), listener.adapter.activity.getResources().getString(R.string.sold_out_message));
                }
            }
        } else if (selection == ResourceIds.id.no_button) {
            dialog.dismiss();
        }

    }
}
