/*
 * Done handler of the general date picker. It hides the picker panel and writes the picked date
 * into dateInput as MM-dd-yyyy. It then passes the date layout, a description and a suffix text to
 * a reflective static call, and last reports the picker closed. invokeHidden and sneakyThrow
 * perform that call and rethrow its failures.
 */
package app;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class RegistrationActivity$22 implements View.OnClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$22(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onClick(View view) {
        RegistrationActivity.getDatePanel(this.activity).setVisibility(View.GONE);
        int dayOfMonth = RegistrationActivity.getDatePicker(this.activity).getDayOfMonth();
        int month = RegistrationActivity.getDatePicker(this.activity).getMonth();
        int year = RegistrationActivity.getDatePicker(this.activity).getYear();
        Calendar instance = Calendar.getInstance();
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. The time of day stays at
        // the current time, but the pattern prints only the date: day 15, month 11, year 2001
        // gives 12-15-2001.
        instance.set(5, dayOfMonth);
        instance.set(2, month);
        instance.set(1, year);
        String date = new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime());
        this.activity.dateInput.setText(new StringBuilder().append("").append(date).toString());
        boolean z = this.activity.dateInput.getText().equals("");
        // Which branch runs depends on the emptiness test and on dateInput.isEnabled(). Both
        // branches call the same method name with the same argument types and differ only in the
        // suffix text.
        if (!z && this.activity.dateInput.isEnabled()) {
            RelativeLayout layout = RegistrationActivity.getDateLayout(this.activity);
            // The hint and the text are joined directly, so hint Date and text 12-15-2001 give
            // Date12-15-2001.
            String description = this.activity.dateInput.getHint().toString() + this.activity.dateInput.getText().toString();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            invokeHidden((char) (1 - (elapsedCpuTime > 0 ? 1 : (elapsedCpuTime == 0 ? 0 : -1))), android.text.AndroidCharacter.getMirror('0') + 111, 19 - (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class, String.class, boolean.class}, layout, description, " Editbox double tap to edittext", Boolean.FALSE);
        } else {
            RelativeLayout layout = RegistrationActivity.getDateLayout(this.activity);
            String description = this.activity.dateInput.getHint().toString() + this.activity.dateInput.getText().toString();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            invokeHidden((char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.getDefaultSize(0, 0) + 159, 18 - (packedPositionForGroup > 0 ? 1 : (packedPositionForGroup == 0 ? 0 : -1)), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class, String.class, boolean.class}, layout, description, " Editbox is disabled", Boolean.FALSE);
        }
        // This runs after the reflective call; if that call throws, this line is not reached.
        RegistrationActivity.onPickerClosed(this.activity);
    }

    // Calls a static method of a class resolved at run time; a failure is rethrown as its cause if it has one.
    private static void invokeHidden(char key, int offset, int length, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            ((Class<?>) HiddenClassLoader.load(key, offset, length)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // A reflective invocation wraps the method's exception, so the cause is taken out to
            // give the caller that exception.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
