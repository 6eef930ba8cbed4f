/*
 * On each click, runs the static write method of a resolved class, reads two static fields from
 * other resolved classes, and passes them with the activity, two ints, the label "Country" and two
 * lists to a static method named IconCompatParcelizer. Only after both reflective calls return
 * does it hide the stored text view. Each step must succeed for the next to run, and any failure
 * leaves onClick unchecked through rethrow.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveCountryHideClickListener implements View.OnClickListener {
    /**
     * All six values are fixed at construction and handed on unchanged. The two ints are boxed to
     * Integer to fill the int parameters, and the two lists fill the two List parameters, in this
     * order.
     */
    final Activity activity;
    final int firstIndex;
    final int secondIndex;
    final ArrayList firstList;
    final ArrayList secondList;
    final TextView textView;

    public ReflectiveCountryHideClickListener(Activity activity, int firstIndex, int secondIndex, ArrayList firstList, ArrayList secondList, TextView textView) {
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
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8), (byte) KeyEvent.getModifierMetaStateMask() + 160, 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("write", null).invoke(null, null);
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
            // getDeclaredField finds a field of any access declared on that class itself. The
            // getField call on the next read finds only public fields, inherited ones included.
            // Both are read with a null target, so each field must be static.
            Object fieldValue = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 159, 18 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredField("setPopupCallback").get(null);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object fieldValue2 = ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""), 159 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), (View.getDefaultSize(0, 0) + 18))).getField("setMenuPrepared").get(null);
            ArrayList arrayList = this.firstList;
            ArrayList arrayList2 = this.secondList;
            // The two field values fill the View and TextView parameters. If either is of another
            // type, invoke throws IllegalArgumentException, which has no cause and so is rethrown
            // unchanged.
            try {
                ((Class) ClassResolver.resolve((char) View.getDefaultSize(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 159, 18 + View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("IconCompatParcelizer", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class, List.class}).invoke(null, new Object[]{activity, Integer.valueOf(i), Integer.valueOf(i2), fieldValue, fieldValue2, "Country", arrayList, arrayList2});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only VISIBLE becomes GONE; reached only if both calls succeeded.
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
