/*
 * Dismisses the dialog, then compares the selected order-type view's tag with the takeout,
 * curbside and delivery labels in that order and calls the matching handler. With no match only
 * the dismiss happens, and a null tag throws NullPointerException. The "curbside_lable_name" key
 * is used as spelled.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.view.View;

class NewOrderActivity$11 implements View.OnClickListener {
    final AlertDialog val$dialog;
    final NewOrderActivity activity;

    NewOrderActivity$11(NewOrderActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.val$dialog.dismiss();
        if (this.activity.selectedOrderTypeView.getTag().equals(this.activity.labels.label("takeout_label_name"))) {
            this.activity.onTakeoutSelected();
        } else if (this.activity.selectedOrderTypeView.getTag().equals(this.activity.labels.label("curbside_lable_name"))) {
            this.activity.onCurbsideSelected();
        } else if (this.activity.selectedOrderTypeView.getTag().equals(this.activity.labels.label("delivery_label_name"))) {
            this.activity.onDeliverySelected();
        }

    }
}
