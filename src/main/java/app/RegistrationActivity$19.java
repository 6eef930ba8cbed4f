/*
 * Click handler of the birth date input that takes one of two paths. When the activity's
 * birthMonthOnly flag is set it shows a month list; otherwise it shows the date picker.
 */
package app;

import android.view.View;

import java.util.List;

class RegistrationActivity$19 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;
    final /* synthetic */ List birthMonths;

    RegistrationActivity$19(RegistrationActivity registrationActivity, List list) {
        this.activity = registrationActivity;
        this.birthMonths = list;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.birthMonthOnly) {
            // The birth date input is both anchor and target. The key isBirthMonth is also one of
            // the keys RegistrationActivity$30.getView tests.
            this.activity.showOptions(RegistrationActivity.getBirthDateInput(this.activity), RegistrationActivity.getBirthDateInput(this.activity), "isBirthMonth", this.birthMonths);
        } else {
            this.activity.showBirthDatePicker();
        }
    }
}
