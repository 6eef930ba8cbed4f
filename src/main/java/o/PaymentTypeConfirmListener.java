/*
 * Confirm handler for OrderTypeScreen's order-type dialog. It dismisses the dialog, then takes the
 * first box if checked, else the second, and matches that option view's tag against the
 * "delivery_label_name" and "curbside_lable_name" settings. The match sets deliverySelected,
 * orderType and the VehicleDetailsPrefs curbside flag before applyOrderType is called with the new
 * orderType.
 */
package o;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

class PaymentTypeConfirmListener implements View.OnClickListener {
    final OrderTypeScreen owner;
    final AlertDialog val$dialog;
    final CheckBox val$firstBox;
    final CheckBox val$secondBox;

    PaymentTypeConfirmListener(OrderTypeScreen screen, AlertDialog alertDialog, CheckBox checkBox, CheckBox checkBox2) {
        this.owner = screen;
        this.val$dialog = alertDialog;
        this.val$firstBox = checkBox;
        this.val$secondBox = checkBox2;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first and happens for any choice, and with neither box checked no order
        // state changes after it.
        this.val$dialog.dismiss();
        // When both boxes are checked, only the first box's option is applied.
        if (this.val$firstBox.isChecked()) {
            // Tags are compared ignoring case and must be non-null, or toString throws.
            if (this.owner.firstOptionView.getTag().toString().equalsIgnoreCase(this.owner.settings.getString("delivery_label_name"))) {
                this.owner.deliverySelected = true;
                this.owner.orderType = "delivery";
                app.VehicleDetailsPrefs.getInstance(this.owner).setCurbsideFlow(false);
                this.owner.applyOrderType(this.owner.orderType);
            } else if (this.owner.firstOptionView.getTag().toString().equalsIgnoreCase(this.owner.settings.getString("curbside_lable_name"))) {
                this.owner.deliverySelected = false;
                this.owner.orderType = "takeout";
                app.VehicleDetailsPrefs.getInstance(this.owner).setCurbsideFlow(true);
                this.owner.applyOrderType(this.owner.orderType);
            } else {
                this.owner.deliverySelected = false;
                this.owner.orderType = "takeout";
                app.VehicleDetailsPrefs.getInstance(this.owner).setCurbsideFlow(false);
                this.owner.applyOrderType(this.owner.orderType);
            }
        } else if (this.val$secondBox.isChecked()) {
            if (this.owner.secondOptionView.getTag().toString().equalsIgnoreCase(this.owner.settings.getString("delivery_label_name"))) {
                this.owner.deliverySelected = true;
                this.owner.orderType = "delivery";
                app.VehicleDetailsPrefs.getInstance(this.owner).setCurbsideFlow(false);
                this.owner.applyOrderType(this.owner.orderType);
            } else if (this.owner.secondOptionView.getTag().toString().equalsIgnoreCase(this.owner.settings.getString("curbside_lable_name"))) {
                this.owner.deliverySelected = false;
                this.owner.orderType = "takeout";
                app.VehicleDetailsPrefs.getInstance(this.owner).setCurbsideFlow(true);
                this.owner.applyOrderType(this.owner.orderType);
            } else {
                this.owner.deliverySelected = false;
                this.owner.orderType = "takeout";
                app.VehicleDetailsPrefs.getInstance(this.owner).setCurbsideFlow(false);
                this.owner.applyOrderType(this.owner.orderType);
            }
        }
    }
}
