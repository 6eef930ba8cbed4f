package o;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateChangedPrinter implements DatePicker.OnDateChangedListener {
    final TextView textView;
    final Activity activity;

    public DateChangedPrinter(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker click, int year, int monthOfYear, int dayOfMonth) {
        DatePicker datePickerD = null;
        try {
            datePickerD = (DatePicker) ((Class<?>) HiddenClasses.lookup('\u0000',         (0 >>> 0x1A)             + 159,                 18)).getMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        int dayday = datePickerD.getDayOfMonth();
        DatePicker datePickerM = null;
        try {
            datePickerM = (DatePicker) ((Class<?>) HiddenClasses.lookup('\u0000',         (0 >>> 0x1A)                + 159,                  (20 >>> 0x07) + 18)).getMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        int month = datePickerM.getMonth();
        DatePicker datePickerY = null;
        try {
            datePickerY = (DatePicker) ((Class<?>) HiddenClasses.lookup('\u0000',         (0 >>> 0x1A)              + 159,                 (13 >>> 4) + 18)).getMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        int year1 = datePickerY.getYear();
        Calendar calendarSet = Calendar.getInstance();
        try {
            ((Class<?>) HiddenClasses.lookup('\u0000',           159,             (24 >>> 4) + 17)).getMethod("read", Calendar.class).invoke(null, calendarSet);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        Calendar calendar = null;
        try {
            calendar = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         159,                  (0 >>> 4) + 18)).getMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        calendar.set(Calendar.DAY_OF_MONTH, dayday);
        Calendar calendar2 = null;
        try {
            calendar2 = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         (8 >>> 8)               + 159,                 (23 >>> 6) + 18)).getMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        calendar2.set(Calendar.MONTH, month);
        Calendar calendar3 = null;
        try {
            calendar3 = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         (21 >>> 8)                         + 159,                 (12 >>> 6) + 18)).getMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        calendar3.set(Calendar.YEAR, year1);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        Calendar calendar4 = null;
        try {
            calendar4 = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         (23 >>> 5)                  + 159,              (18 >>> 7) + 18)).getMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        String date = simpleDateFormat.format(calendar4.getTime());
        TextView textView = this.textView;
        Resources resources = this.activity.getResources();
        int requestQueue = ResourceIds.Strings.datePrefix;
        String str = resources.getString(requestQueue);
        String date2 = str + date;
        try {
            ((Class<?>) HiddenClasses.lookup('\u0000', 159, 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, textView, date2);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
