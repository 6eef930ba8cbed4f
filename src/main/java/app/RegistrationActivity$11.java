/*
 * Click listener that opens the salutation option list. It points the salutation input's touch
 * handling at the activity's inputTouchListener, dismisses an options popup that is open, then
 * asks the activity to show the captured salutation list under the key Salutation.
 */
package app;

import android.view.View;

import java.util.List;

class RegistrationActivity$11 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;
    final /* synthetic */ List salutations;

    RegistrationActivity$11(RegistrationActivity registrationActivity, List list) {
        this.activity = registrationActivity;
        this.salutations = list;
    }

    @Override
    public void onClick(View view) {
        this.activity.salutationInput.setOnTouchListener(this.activity.inputTouchListener);
        // The dismiss runs only when a popup exists and is showing, so a null popup is skipped
        // without error.
        if (!(this.activity.optionsPopup == null || !this.activity.optionsPopup.isShowing())) {
            this.activity.optionsPopup.dismiss();
        }
        this.activity.showOptions(this.activity.salutationInput, this.activity.salutationInput, "Salutation", this.salutations);
    }
}
