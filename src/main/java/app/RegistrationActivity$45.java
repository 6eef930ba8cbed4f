/*
 * Click listener that hands every click to the activity's static onCloseClicked, whichever view
 * was clicked.
 */
package app;

import android.view.View;

class RegistrationActivity$45 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$45(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        RegistrationActivity.onCloseClicked(this.activity);
    }
}
