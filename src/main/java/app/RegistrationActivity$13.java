/*
 * Click listener that opens the country option list. It resets the country input's touch listener,
 * calls closePopup, then shows the captured country list under the key Country.
 */
package app;

import android.view.View;

import java.util.List;

class RegistrationActivity$13 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;
    final /* synthetic */ List countries;

    RegistrationActivity$13(RegistrationActivity registrationActivity, List list) {
        this.activity = registrationActivity;
        this.countries = list;
    }

    @Override
    public void onClick(View view) {
        this.activity.countryInput.setOnTouchListener(this.activity.inputTouchListener);
        this.activity.closePopup();
        this.activity.showOptions(this.activity.countryInput, this.activity.countryInput, "Country", this.countries);
    }
}
