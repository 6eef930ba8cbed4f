/*
 * Lets an activity pick a date through a DatePickerDialog and keeps the picked year, month and day
 * for later reading. Call createDialog first: it attaches the listener, which stores the picked
 * date with its fields clamped to today and writes it into the EditText found by editTextId.
 * getDate then builds a java.sql.Date from the stored fields.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.sql.Date;
import java.util.Calendar;

/*
Helper class for date picker
 */
public class DatePickerHelper {
    private final Activity activity;
    private final int editTextId;

    /**
     * These are read when the class loads and refreshed each time a date is set.
     */
    static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    static int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
    static int currentDay = Calendar.getInstance().get(Calendar.DATE);
    private int year;
    private int month;
    private int day;
    private DatePickerDialog dialog;

    public DatePickerHelper(Activity activity, int editTextId) {
        this.activity = activity;
        this.editTextId = editTextId;
    }

    public Date getDate() {
        // All three fields stay 0 until onDateSet runs, so before any pick this returns null.
        if (year < 1900 && month == 0 && day == 0) {
            return null;
        }
        // This constructor takes the year as an offset from 1900 and a 0-based month, so year
        // 2020, month 0, day 5 gives January 5 of 2020.
        return new Date(year - 1900, month, day);
    }

    public DatePickerDialog createDialog(Activity activity, Boolean yearabove13) {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DATE);
        dialog = new DatePickerDialog(activity, ResourceIds.style.date_picker_dialog_theme, dateSetListener, year, month, day);
        dialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        // When yearabove13 is false, this second setMaxDate replaces the limit of today with the
        // same day thirteen years earlier.
        if (!yearabove13) {
            instance.set(year - 13, month, day);
            dialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
        }
        return dialog;
    }

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar now = Calendar.getInstance();
            currentYear = now.get(Calendar.YEAR);
            currentMonth = now.get(Calendar.MONTH);
            currentDay = now.get(Calendar.DATE);
            // Clamps each field separately to the current date.
            if (year > currentYear || monthOfYear > currentMonth && year == currentYear || dayOfMonth > currentDay && year == currentYear && monthOfYear == currentMonth) {
                year = (year > currentYear) ? currentYear : year;
                dayOfMonth = (dayOfMonth > currentDay) ? currentDay : dayOfMonth;
                monthOfYear = (monthOfYear > currentMonth) ? currentMonth : monthOfYear;
            }

            DatePickerHelper.this.year = year ;
            DatePickerHelper.this.month = monthOfYear ;
            DatePickerHelper.this.day = dayOfMonth ;
            EditText editText = (EditText) activity.findViewById(editTextId);
            // Month is stored 0-based, so 1 is added for display, giving zero-padded yyyy-MM-dd
            // text.
            editText.setText(String.format("%04d-%02d-%02d", year, (DatePickerHelper.this.month + 1), DatePickerHelper.this.day));
        }
    };


}
