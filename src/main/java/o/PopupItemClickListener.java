/*
 * Handles a pick in a popup list for Month or Year modes. It dismisses the popup window held in a
 * static field named setCustomView, shows the picked name in the label in the primary color, and
 * records the choice. The position goes into a static int field (setTitleOptional for Month,
 * setContentHeight for Year), and the matching override flag is cleared. FontRowAdapter reads
 * fields of those names when it next draws rows. Every throwable is rethrown undeclared.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final List<String> names, keys;
    final TextView label;
    final Activity activity;
    final String mode;

    public PopupItemClickListener(List<String> names, List<String> keys, TextView label,
            Activity activity, String mode) {
        this.names = names;
        this.keys = keys;
        this.label = label;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PopupWindow popupWindow;
        try {
            // The shared popup window is held in a static field of a reflectively resolved class.
            char popupKey = (char) (-1 - android.os.Process.getGidForName(""));
            float complexToFloat = TypedValue.complexToFloat(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class<?> cls = (Class<?>) ClassResolver.resolve(popupKey,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 159,
                    19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Field field = cls.getDeclaredField("setCustomView");
            Object popupWindObj = field.get(null);
            popupWindow = (PopupWindow) popupWindObj;
            // The popup is dismissed before anything else, so it stays closed even if a later step
            // fails. A null field value throws NullPointerException here.
            popupWindow.dismiss();
            // position indexes names directly, so names must match the order of the shown list. A
            // position out of range throws IndexOutOfBoundsException.
            String name = names.get(position);

            keys.indexOf(name);

            label.setText(name);
            label.setTextColor(activity.getResources().getColor(R.color.primary));
            if (mode.equalsIgnoreCase("Month")) {
                Class<?> indexClass = (Class<?>) ClassResolver.resolve((char) KeyEvent.getDeadChar(0, 0),
                        android.os.Process.getGidForName("") + 160, android.text.AndroidCharacter.getMirror('0') - 30);
                Field indexField = indexClass.getField("setTitleOptional");
                // The row position is stored, not a key, so FontRowAdapter highlights by row
                // number. getField requires the field to be public.
                indexField.setInt(null, position);
                Class<?> flagClass = (Class<?>) ClassResolver.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.indexOf("", "", 0, 0) + 159, 18 - TextUtils.getTrimmedLength(""));
                Field flagField = flagClass.getField("setSubtitle");
                // Setting setSubtitle to false lifts the override in FontRowAdapter, so the stored
                // row shows blue on the next redraw.
                flagField.setBoolean(null, false);
            }
            // Year stores into setContentHeight and clears setOnMenuItemClickListener instead. A
            // mode matching neither Month nor Year only updates the label.
            if (mode.equalsIgnoreCase("Year")) {
                Class<?> indexClass = (Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                        >> 8), 159 - TextUtils.indexOf("", ""), TextUtils.indexOf("", "") + 18);
                Field indexField = indexClass.getField("setContentHeight");
                indexField.setInt(null, position);
                char flagKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int flagOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class<?> flagClass = (Class<?>) ClassResolver.resolve(flagKey, flagOffset,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18);
                Field flagField = flagClass.getField("setOnMenuItemClickListener");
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
