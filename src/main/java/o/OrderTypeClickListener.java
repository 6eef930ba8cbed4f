/*
 * Handles a click in the order-type dialog. It closes the dialog, takes the checked option (the
 * first box wins if both are checked), and matches that option's view tag against labels stored in
 * settings. A delivery match stores the delivery string and applies "delivery". A curbside match
 * stores the curbside string, turns on the curbside flow and goes on as takeout. Any other tag
 * stores "takeout" and turns the curbside flow off.
 */
package o;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

class OrderTypeClickListener implements View.OnClickListener {
    final OrderTypeScreen outer;

    final AlertDialog dialog;
    final CheckBox firstBox;
    final CheckBox secondBox;

    OrderTypeClickListener(OrderTypeScreen outer, AlertDialog dialog,
                           CheckBox box1, CheckBox box2) {
        this.outer = outer;
        this.dialog = dialog;
        this.firstBox = box1;
        this.secondBox = box2;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // With neither box checked, the click only closes the dialog.
        if (firstBox.isChecked()) {
            // The tag is matched to the stored label ignoring case, so a tag "DELIVERY" matches a
            // label "Delivery". Delivery leaves the curbside flag as it was.
            if (outer.firstOptionView.getTag().toString().equalsIgnoreCase(outer.settings.getString("delivery_label_name"))) {
                outer.settings.putString(
                        "orderTypeValue",
                        outer.getResources().getString(R.string.order_type_delivery));
                outer.orderType = "delivery";
                outer.applyOrderType(outer.orderType);
            } else if (outer.firstOptionView.getTag().toString().equalsIgnoreCase(
                    outer.settings.getString("curbside_lable_name"))) {
                outer.settings.putString(
                        "orderTypeValue",
                        outer.getResources().getString(R.string.order_type_curbside));
                // Curbside keeps orderType as "takeout"; only orderTypeValue and the curbside flag
                // in VehicleDetailsPrefs set it apart.
                outer.orderType = "takeout";
                app.VehicleDetailsPrefs.getInstance(outer).setCurbsideFlow(true);
                OrderTypeScreen.onTakeoutSelected(outer);
            } else {
                // Plain takeout stores the literal "takeout", not a resource string, and clears
                // the curbside flag so an earlier curbside choice does not carry over.
                outer.settings.putString(
                        "orderTypeValue", "takeout");
                outer.orderType = "takeout";
                app.VehicleDetailsPrefs.getInstance(outer).setCurbsideFlow(false);
                OrderTypeScreen.onTakeoutSelected(outer);
            }
        } else if (secondBox.isChecked()) {
            // Same mapping as above, applied to the second option's tag.
            if (outer.secondOptionView.getTag().toString().equalsIgnoreCase(outer.settings.getString("delivery_label_name"))) {
                outer.settings.putString(
                        "orderTypeValue",
                        outer.getResources().getString(R.string.order_type_delivery));
                outer.orderType = "delivery";
                outer.applyOrderType(outer.orderType);
            } else if (outer.secondOptionView.getTag().toString().equalsIgnoreCase(
                    outer.settings.getString("curbside_lable_name"))) {
                outer.settings.putString(
                        "orderTypeValue",
                        outer.getResources().getString(R.string.order_type_curbside));
                outer.orderType = "takeout";
                app.VehicleDetailsPrefs.getInstance(outer).setCurbsideFlow(true);
                OrderTypeScreen.onTakeoutSelected(outer);
            } else {
                outer.orderType = "takeout";
                outer.settings.putString(
                        "orderTypeValue", "takeout");
                app.VehicleDetailsPrefs.getInstance(outer).setCurbsideFlow(false);
                OrderTypeScreen.onTakeoutSelected(outer);
            }
        }
    }
}
