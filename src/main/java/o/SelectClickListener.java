/*
 * Marks the first of two options as selected. It checks the first box, unchecks the second, and
 * calls a helper twice through reflection: once with the first layout and "<tag> Selected", then
 * with the second layout and "Double tap to select <tag>". Failures from those calls are unwrapped
 * to their cause and thrown on without being declared.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class SelectClickListener implements View.OnClickListener {
    final OrderTypeScreen outer;

    final CheckBox firstBox;
    final CheckBox secondBox;
    final RelativeLayout firstLayout;
    final RelativeLayout secondLayout;

    SelectClickListener(OrderTypeScreen outer, CheckBox box1, CheckBox box2,
                        RelativeLayout layout1, RelativeLayout layout2) {
        this.outer = outer;
        this.firstBox = box1;
        this.secondBox = box2;
        this.firstLayout = layout1;
        this.secondLayout = layout2;
    }

    @Override
    public void onClick(View view) {
        try {
            firstBox.setChecked(true);
            secondBox.setChecked(false);

            // The helper class is resolved at run time and its method is called reflectively.
            String firstText = outer.firstOptionView.getTag().toString() + " Selected";
            // The static method is looked up by name with the signature (View, String, String,
            // boolean) and invoked with a null receiver.
            try {
                ((Class) ClassResolver.resolve((char) (android.os.Process.myPid() >> 22),
                  Color.red(0) + 159, 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, firstLayout, firstText, "", false);
            } catch (Throwable th) {
                // invoke wraps the helper's exception in InvocationTargetException, so its cause
                // is thrown. A throwable with no cause, such as a lookup failure, is thrown as it
                // is.
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
            String secondText = "Double tap to select " + outer.secondOptionView.getTag().toString();
            try {
                ((Class) ClassResolver.resolve((char) (android.os.Process.myPid() >> 22),
                  159 - Drawable.resolveOpacity(0, 0), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, secondLayout, secondText, "", false);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions leave onClick, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
