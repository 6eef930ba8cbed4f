/*
 * Handles a pick in a popup list for State or Country modes and turns the picked name into a code
 * through two parallel lists. It dismisses the popup held in a static setCustomView field and sets
 * the label text and color. It then stores the code, the position and a cleared flag in static
 * fields on classes from ClassResolver.resolve. StyledRowAdapter reads fields with the same index
 * and flag names to highlight rows. Every throwable is rethrown undeclared.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

public final class PopupPickerClickListener implements AdapterView.OnItemClickListener {
    final List<String> names;
    final List<String> keys;
    final List<String> values;
    final TextView label;
    final Activity activity;
    final String mode;

    public PopupPickerClickListener(List<String> names, List<String> keys, List<String> values, TextView label, Activity activity, String mode) {
        this.names = names;
        this.keys = keys;
        this.values = values;
        this.label = label;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            PopupWindow popupWindow;
            // The shared popup window is held in a static field of a reflectively resolved class.
            Class<?> cls = (Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                    >> 8), 158 - TextUtils.lastIndexOf("", '0'), 18 - Color.green(0));
            // getField finds only a public field. The popup is dismissed before the name lookup,
            // so it closes even if that lookup fails.
            Field field = cls.getField("setCustomView");
            Object popupWindObj = field.get(null);
            popupWindow = (PopupWindow) popupWindObj;
            popupWindow.dismiss();
            String name = names.get(position);

            // keys and values are parallel lists: a name at keys index 4 yields values.get(4). A
            // name missing from keys gives -1, so values.get throws before the label changes. A
            // duplicate name resolves to its first match.
            int index = keys.indexOf(name);
            String code = values.get(index);
            label.setText(name);
            label.setTextColor(activity.getResources().getColor(R.color.primary));
            // State stores the code in setUiOptions and the position in setTitleOptional. It then
            // clears setMenu, so StyledRowAdapter no longer forces rows white.
            if (mode.equalsIgnoreCase("State")) {
                char codeKey = (char) Color.green(0);
                int codeOffset = 159 - View.getDefaultSize(0, 0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                Class<?> codeClass = (Class<?>) ClassResolver.resolve(codeKey, codeOffset,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17);
                Field codeField = codeClass.getField("setUiOptions");
                codeField.set(null, code);
                Class<?> indexClass = (Class<?>) ClassResolver.resolve((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        android.text.AndroidCharacter.getMirror('0') + 111,
                        18 - (ViewConfiguration.getTapTimeout() >> 16));
                Field indexField = indexClass.getField("setTitleOptional");
                // The stored index is the position in names, not in keys, so StyledRowAdapter's
                // highlight assumes its list order matches names.
                indexField.setInt(null, position);
                char flagKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int flagOffset = View.MeasureSpec.getSize(0) + 159;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                Class<?> flagClass = (Class<?>) ClassResolver.resolve(flagKey, flagOffset,
                        19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Field flagField = flagClass.getField("setMenu");
                flagField.setBoolean(null, false);
            }
            // Country uses its own fields. The code goes into a field named ComponentActivity$3,
            // the position into setContentHeight, and PlaybackStateCompat$CustomAction is cleared.
            // Any other mode only updates the label.
            if (mode.equalsIgnoreCase("Country")) {
                Class<?> codeClass = (Class<?>) ClassResolver.resolve((char) Color.red(0),
                        TextUtils.indexOf("", "", 0, 0) + 159, 18 - TextUtils.getOffsetAfter("", 0));
                Field codeField = codeClass.getField("ComponentActivity$3");
                codeField.set(null, code);

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> indexClass = (Class<?>) ClassResolver.resolve((char) (1
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 159,
                        18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Field indexField = indexClass.getField("setContentHeight");
                indexField.setInt(null, position);
                Class<?> flagClass = (Class<?>) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
                        159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.alpha(0) + 18);
                Field flagField = flagClass.getField("PlaybackStateCompat$CustomAction");
                flagField.setBoolean(null, false);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
