/*
 * Click listener that forwards every click to the activity's onActionButtonClicked, whichever view
 * was clicked.
 */
package app;

import android.view.View;

class RegistrationActivity$18 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$18(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onActionButtonClicked();
    }
}
