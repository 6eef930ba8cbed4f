/*
 * Dialog listener for NewOrderActivity that dismisses the dialog only when the close button is
 * pressed; any other button id is ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import o.ResourceIds;
import o.DialogButtonListener;

class NewOrderActivity$1 implements DialogButtonListener {
    final NewOrderActivity activity;

    NewOrderActivity$1(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String value) {
        if (buttonId == ResourceIds.id.closeButton) {
            dialog.dismiss();
        }

    }
}
