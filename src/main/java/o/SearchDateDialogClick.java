package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SearchDateDialogClick implements View.OnClickListener {
    final DateSearch search;
    final Activity activity;
    final TextView textView;

    public SearchDateDialogClick(DateSearch search, TextView textView, Activity activity) {
        this.search = search;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = null;
        try {
            dialog = (Dialog) ((Class<?>) HiddenClasses.lookup('\u0000',         (23 >>> 7)          + 159, (19 >>> 0x06) + 18)).getMethod("IconCompatParcelizer").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        dialog.dismiss();
        DatePicker datePickerD = null;
        try {
            datePickerD = (DatePicker) ((Class<?>) HiddenClasses.lookup('\u0000',         (0 >>> 0x1A)                 + 159,                 18)).getDeclaredMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        int dayday = datePickerD.getDayOfMonth();
        DatePicker datePickerM = null;
        try {
            datePickerM = (DatePicker) ((Class<?>) HiddenClasses.lookup((char) (0x00), 159, 18)).getMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        int month = datePickerM.getMonth();
        DatePicker datePickerY = null;
        try {
            datePickerY = (DatePicker) ((Class<?>) HiddenClasses.lookup('\u0000',         (2 >>> 8)                  + 159,                  (19 >>> 5) + 18)).getMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        int year = datePickerY.getYear();
        Calendar calendarSet = Calendar.getInstance();
        try {
            ((Class<?>) HiddenClasses.lookup('\u0000', 159, 18)).getDeclaredMethod("read", Calendar.class).invoke(null, calendarSet);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        Calendar calendar = null;
        try {
            calendar = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         (26 >>> 7)                 + 159,                 18)).getDeclaredMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        calendar.set(Calendar.DAY_OF_MONTH, dayday);
        Calendar calendar2 = null;
        try {
            calendar2 = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         (17 >>> 5)          + 159,         (26 >>> 8) + 18)).getMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        calendar2.set(Calendar.MONTH, month);
        Calendar calendar3 = null;
        try {
            calendar3 = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         (23 >>> 6)                 + 159,                 (3 >>> 4) + 18)).getMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        calendar3.set(Calendar.YEAR, year);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar4 = null;
        try {
            calendar4 = (Calendar) ((Class<?>) HiddenClasses.lookup('\u0000',         159,         (19 >>> 9) + 18)).getMethod("MediaDescriptionCompat").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        String date = simpleDateFormat.format(calendar4.getTime());
        String dateString = date;
        search.read(dateString);
        TextView textView = this.textView;
        Resources resources = this.activity.getResources();
        int requestQueue = ResourceIds.Strings.datePrefix;
        String str = resources.getString(requestQueue);
        String date2 = str + date;
        try {
            ((Class<?>) HiddenClasses.lookup('\u0000',         (3 >>> 4)                + 159,              18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, textView, date2);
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
