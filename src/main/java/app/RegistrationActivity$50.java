/*
 * Click listener bound to one RegistrationActivity whose only action on each click is calling
 * closePopup.
 */
package app;

import android.view.View;

class RegistrationActivity$50 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$50(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.closePopup();
    }
}
