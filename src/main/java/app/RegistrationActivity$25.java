package app;

import android.view.View;

class RegistrationActivity$25 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$25(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        // The checkbox is toggled only while the opt-in view is GONE. Any other visibility
        // leaves the box unchanged.
        if (this.activity.emailOptInView.getVisibility() != View.GONE) {
            return;
        }
        if (this.activity.emailOptInCheckBox.isChecked()) {
            this.activity.emailOptInCheckBox.setChecked(false);
        } else {
            this.activity.emailOptInCheckBox.setChecked(true);
        }
    }
}
