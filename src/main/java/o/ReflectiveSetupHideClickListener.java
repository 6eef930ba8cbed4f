/*
 * Each click chains three reflective steps. It calls a static write method, reads two static
 * fields from resolved classes, and passes them with the activity, two ints, the label "State" and
 * two lists to a static method named IconCompatParcelizer. After that succeeds it hides the stored
 * text view if it is visible. An exception at any step skips the rest and leaves onClick unchecked
 * through rethrow.
 */
package o;

import android.app.Activity;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveSetupHideClickListener implements View.OnClickListener {
    final Activity activity;
    final int firstIndex;
    final int secondIndex;
    final ArrayList firstList;
    final ArrayList secondList;
    final TextView textView;

    public ReflectiveSetupHideClickListener(Activity activity, int firstIndex, int secondIndex, ArrayList firstList, ArrayList secondList, TextView textView) {
        this.activity = activity;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.firstList = firstList;
        this.secondList = secondList;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                ((Class) ClassResolver.resolve((char) (Process.getGidForName("") + 1), (158 - TextUtils.indexOf("", '0', 0, 0)), (18 - (ViewConfiguration.getScrollBarSize() >> 8)))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The constructor values are copied into locals here, and the two ints are boxed to
            // Integer further down to fill the int parameters.
            Activity activity = this.activity;
            int i = this.firstIndex;
            int i2 = this.secondIndex;
            // getDeclaredField matches a field of any access, but only one declared on that class
            // itself. getField on the next read matches only public fields, inherited ones
            // included. Both are read with a null target, so each must be static.
            Object fieldValue = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 159, (18 - ExpandableListView.getPackedPositionType(0L)))).getDeclaredField("setStackedBackground").get(null);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object fieldValue2 = ((Class) ClassResolver.resolve((char) (1 - (globalActionKeyTimeout > 0L ? 1 : (globalActionKeyTimeout == 0L ? 0 : -1))), 159 - (Process.myPid() >> 22), 18 - View.resolveSize(0, 0))).getField("setWindowTitle").get(null);
            ArrayList arrayList = this.firstList;
            ArrayList arrayList2 = this.secondList;
            // getDeclaredMethod matches IconCompatParcelizer only when it is declared on that
            // class itself, and the eight parameter types must match exactly. The field values
            // must be a View and a TextView, or invoke throws IllegalArgumentException without a
            // cause.
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0), Process.getGidForName("") + 160, View.resolveSizeAndState(0, 0, 0) + 18)).getDeclaredMethod("IconCompatParcelizer", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class, List.class}).invoke(null, new Object[]{activity, Integer.valueOf(i), Integer.valueOf(i2), fieldValue, fieldValue2, "State", arrayList, arrayList2});
            } catch (Throwable e2) {
                Throwable cause = e2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e2;
            }
            // Only a VISIBLE view becomes GONE; INVISIBLE stays. Reached only when both
            // reflective calls returned normally.
            if (this.textView.getVisibility() == View.VISIBLE) {
                this.textView.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
