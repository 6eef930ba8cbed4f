/*
 * When clicked, invokes the static write method of one resolved class and reads two public static
 * fields from two others. It then calls a static method named RemoteActionCompatParcelizer with
 * the activity, two ints, those field values, the label "Year" and a single list. Finally it hides
 * the stored text view if it is visible. A failing step stops the ones after it and leaves onClick
 * unchecked through rethrow.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveMethodHideClickListener implements View.OnClickListener {
    final Activity activity;
    final int firstIndex;
    final int secondIndex;
    final List list;
    final TextView textView;

    public ReflectiveMethodHideClickListener(Activity activity, int firstIndex, int secondIndex, List list, TextView textView) {
        this.activity = activity;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.list = list;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1), (TextUtils.lastIndexOf("", '0', 0) + 160), 18 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Activity activity = this.activity;
            int i = this.firstIndex;
            int i2 = this.secondIndex;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // getField matches only public fields, inherited ones included. get(null) works only
            // for a static field, so a non-static one throws NullPointerException here.
            Object fieldValue = ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L), (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 159, TextUtils.indexOf("", "", 0) + 18)).getField("setHideOnContentScrollEnabled").get(null);
            Object fieldValue2 = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 1), 159 - View.MeasureSpec.makeMeasureSpec(0, 0), 18 + ((Process.getThreadPriority(0) + 20) >> 6))).getField("setShowingForActionMode").get(null);
            List list = this.list;
            // The seven parameter types must match exactly. The first field value has to be a View
            // and the second a TextView, or invoke throws IllegalArgumentException, which has no
            // cause and is rethrown as it is.
            try {
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8), MotionEvent.axisFromString("") + 160, Color.alpha(0) + 18)).getMethod("RemoteActionCompatParcelizer", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class}).invoke(null, new Object[]{activity, Integer.valueOf(i), Integer.valueOf(i2), fieldValue, fieldValue2, "Year", list});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only VISIBLE becomes GONE, and INVISIBLE or GONE views are left as they are. This
            // runs only when both reflective calls have returned normally.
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
