/*
 * Done handler of the birth date picker: it reports the picker closed, hides its panel and writes
 * the picked date into the birth date input as MM-dd-yyyy.
 */
package app;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class RegistrationActivity$16 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$16(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        RegistrationActivity.onPickerClosed(this.activity);
        // Accessibility value 1 marks the form as important again.
        RegistrationActivity.getBirthDatePanel(this.activity).setVisibility(View.GONE);
        this.activity.formContainer.setImportantForAccessibility(1);
        int dayOfMonth = this.activity.birthDatePicker.getDayOfMonth();
        int month = this.activity.birthDatePicker.getMonth();
        int year = this.activity.birthDatePicker.getYear();
        Calendar instance = Calendar.getInstance();
        // Fields 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR. DatePicker and Calendar
        // both count months from 0, so day 7, month 2, year 1990 formats as 03-07-1990.
        instance.set(5, dayOfMonth);
        instance.set(2, month);
        instance.set(1, year);
        String date = new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime());
        RegistrationActivity.getBirthDateInput(this.activity).setText(new StringBuilder().append("").append(date).toString());
    }
}
