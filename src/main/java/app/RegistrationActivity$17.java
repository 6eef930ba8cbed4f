/*
 * Cancel handler of the birth date picker: it reports the picker closed and hides its panel but
 * writes no text, so the birth date input keeps its earlier value.
 */
package app;

import android.view.View;

class RegistrationActivity$17 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$17(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        RegistrationActivity.onPickerClosed(this.activity);
        RegistrationActivity.getBirthDatePanel(this.activity).setVisibility(View.GONE);
        this.activity.formContainer.setImportantForAccessibility(1);
    }
}
