/*
 * Decides what a tap on a combo row does, based on the tapped item and the static selection state
 * in ComboSelection. Items with option groups or more than one option are serialized to the
 * preference store and opened with openComboItem. Other items open the options sheet, or a
 * sold-out alert when the row was bound as sold out. On both paths, if the current group already
 * holds a different item, a replace confirmation comes first, and its listener performs the action
 * after removing the old selection.
 */
package o;

import com.google.gson.Gson;

import android.view.View;

import org.json.JSONObject;

/**
 * OnClickListener for Combo item
 */
class ComboItemClickListener implements View.OnClickListener {

    /**
     * The position and sold-out flag are fixed at bind time. The item is looked up in
     * adapter.items on every tap.
     */
    final ComboAdapter adapter;
    final int position;
    final boolean soldOut;

    ComboItemClickListener(ComboAdapter adapter, int position, boolean soldOut) {
        this.adapter = adapter;
        this.position = position;
        this.soldOut = soldOut;
    }

    @Override
    public void onClick(View v) {
        // Option groups, or more than one entry in the option list, send the tap to the full item
        // screen. A single option or none falls through to the options sheet. The sold-out flag is
        // not checked on this path.
        if ((null != adapter.items.get(position).getComboProduct().getOptiongroup() && !adapter.items.get(position).getComboProduct().getOptiongroup().isEmpty()) ||
                (null != adapter.items.get(position).getComboProduct().getArrayList() && !adapter.items.get(position).getComboProduct().getArrayList().isEmpty() && adapter.items.get(position).getComboProduct().getArrayList().size() > 1)) {

            // Gson leaves out null fields by default, so a product with a null description
            // produces JSON with no "description" key. getString then throws, the catch logs it,
            // and adapter.description keeps its earlier value.
            String sampleMenuItemInfo = new Gson().toJson(adapter.items.get(position).getComboProduct());
            adapter.callback.putString("SelectedItem", sampleMenuItemInfo);
            if (adapter.useCustomAction) {
                adapter.description = adapter.customAction;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(sampleMenuItemInfo);
                    adapter.description = jsonObject.getString("description");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // First pass: does any selection belong to the current group? Second pass, only when
            // one does: is it this item, compared by id ignoring case and again limited to the
            // current group?
            String currentMenuId = adapter.items.get(position).getItemId();
            boolean alreadyFound = false;

            if (null != ComboSelection.selectedItems && ComboSelection.selectedItems.size() > 0) {
                for (int i = 0; i < ComboSelection.selectedItems.size(); i++) {
                    if (ComboSelection.currentGroupPosition == ComboSelection.selectedItems.get(i).getGroupPosition()) {
                        alreadyFound = true;
                        break;
                    }
                }
            }
            if (alreadyFound) {
                boolean sameItemFound = false;
                for (int i = 0; i < ComboSelection.selectedItems.size(); i++) {
                    if (currentMenuId.equalsIgnoreCase(ComboSelection.selectedItems.get(i).getItemId()) && ComboSelection.currentGroupPosition == ComboSelection.selectedItems.get(i).getGroupPosition()) {
                        sameItemFound = true;
                        break;
                    }
                }
                if (sameItemFound) {
                    // When the activity is not a ComboItemActivity, the tap does nothing further.
                    if (adapter.activity instanceof ComboItemActivity) {
                        ((ComboItemActivity) adapter.activity).openComboItem(adapter.basePrice, adapter.items.get(position), position, adapter.description);
                    }

                } else {
                    // A different item already fills this group, so the user must confirm the
                    // replacement. ComboAddDialogListener then removes the old selection and opens
                    // this item.
                    DialogHelper.showConfirmation(adapter.activity, adapter.activity.getResources().getString(R.string.replace_item_title),
                            adapter.activity.getResources().getString(R.string.replace_item_message),
                            "YES", "NO",                              //onclick of Yes and No
                            DialogHelper.DialogType.ALERTCONFIRMATION, new ComboAddDialogListener(this));
                }

            } else {
                // No selection in this group yet, so the item opens directly.
                if (adapter.activity instanceof ComboItemActivity) {
                    ((ComboItemActivity) adapter.activity).openComboItem(adapter.basePrice, adapter.items.get(position), position, adapter.description);
                }

            }

        } else {
            String currentMenuId = adapter.items.get(position).getItemId();
            boolean alreadyFound = false;
            if (null != ComboSelection.selectedItems && ComboSelection.selectedItems.size() > 0) {
                for (int i = 0; i < ComboSelection.selectedItems.size(); i++) {
                    if (ComboSelection.currentGroupPosition == ComboSelection.selectedItems.get(i).getGroupPosition()) {
                        alreadyFound = true;
                        break;
                    }
                }
            }
            if (alreadyFound) {
                boolean sameItemFound = false;
                for (int i = 0; i < ComboSelection.selectedItems.size(); i++) {
                    if (currentMenuId.equalsIgnoreCase(ComboSelection.selectedItems.get(i).getItemId()) && ComboSelection.currentGroupPosition == ComboSelection.selectedItems.get(i).getGroupPosition()) {
                        sameItemFound = true;
                        break;
                    }
                }
                // Tapping the item that already holds this group reopens its options sheet, or
                // shows the sold-out alert instead. Outside ComboItemActivity nothing happens.
                if (sameItemFound) {
                    if (adapter.activity instanceof ComboItemActivity) {

                        if (!soldOut) {
                            ((ComboItemActivity) adapter.activity).showOptionsSheet(adapter.basePrice, adapter.items.get(position), position);
                        } else {
                            adapter.showMessage(adapter.activity.getResources().getString(R.string.sold_out_title), adapter.activity.getResources().getString(R.string.sold_out_message));
                        }
                    }

                } else {
                    // The replacement goes through ComboRemoveDialogListener, which applies the
                    // same sold-out check after removing the old selection.
                    DialogHelper.showConfirmation(adapter.activity, adapter.activity.getResources().getString(R.string.replace_item_title),
                            adapter.activity.getResources().getString(R.string.replace_item_message),
                            "YES", "NO",                               //onclick of Yes and No
                            DialogHelper.DialogType.ALERTCONFIRMATION, new ComboRemoveDialogListener(this));
                }

            } else {
                if (adapter.activity instanceof ComboItemActivity) {
                    if (!soldOut) {
                        ((ComboItemActivity) adapter.activity).showOptionsSheet(adapter.basePrice, adapter.items.get(position), position);
                    } else {
                        adapter.showMessage(adapter.activity.getResources().getString(R.string.sold_out_title), adapter.activity.getResources().getString(R.string.sold_out_message));
                    }
                }

            }
        }

    }
}
