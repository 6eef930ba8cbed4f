/*
 * Checked-change listener for the email opt-in box. In either state it moves focus to the opt-in
 * view, then sets that view's content description to say selected or unselected.
 */
package app;

import android.widget.CompoundButton;

class RegistrationActivity$32 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$32(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.activity.emailOptInView.requestFocus();
            this.activity.emailOptInView.setContentDescription("Email Opt In selected");
            return;
        }
        this.activity.emailOptInView.requestFocus();
        this.activity.emailOptInView.setContentDescription("Email Opt In unselected");
    }
}
