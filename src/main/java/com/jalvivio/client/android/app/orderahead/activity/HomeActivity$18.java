/*
 * Handles two buttons of a HomeActivity dialog: dismiss closes it, and the security-settings
 * button opens the system Security settings screen and then closes it. Both buttons clear
 * Session.active, and any other button id does nothing.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Intent;

import o.ResourceIds;
import o.DialogButtonListener;
import o.Session;

class HomeActivity$18 implements DialogButtonListener {
    final HomeActivity activity;

    HomeActivity$18(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String value) {
        if (buttonId == ResourceIds.id.dismissButton) {
            dialog.dismiss();
            Session.active = false;
        } else if (buttonId == ResourceIds.id.securitySettingsButton) {
            this.activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
            dialog.dismiss();
            Session.active = false;
        }

    }
}
