/*
 * Cancel handler of the general date picker: it hides the picker panel and reports the picker
 * closed, leaving dateInput unchanged.
 */
package app;

import android.view.View;

class RegistrationActivity$24 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$24(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        RegistrationActivity.getDatePanel(this.activity).setVisibility(View.GONE);
        RegistrationActivity.onPickerClosed(this.activity);
    }
}
