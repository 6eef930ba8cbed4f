/*
 * Submit handler. It prepares the fields and checks required fields only when the form mode is 8.
 * It then updates each non-empty field and clears its error before submitting the form.
 */
package app;

import android.view.View;

class RegistrationActivity$43 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$43(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.prepareFields();
        // A null form mode or any value other than 8 skips validation and goes straight on.
        if (!(RegistrationActivity.getFormMode(this.activity) == null || RegistrationActivity.getFormMode(this.activity).intValue() != 8)) {
            if (!this.activity.validateRequiredFields()) {
                return;
            }
        }
        for (FormField formField : this.activity.formFields) {
            // Fields left empty keep their error text and visibility.
            if (!formField.getInput().getText().toString().isEmpty()) {
                formField.update();
                formField.getErrorView().setText("");
                formField.getErrorView().setVisibility(View.GONE);
            }
        }
        this.activity.submitForm();
    }
}
