/*
 * On a click, dismisses the dialog and then passes the stored activity, the four int values and
 * the name to a static method. That method is looked up by reflection on a class returned by
 * ClassDecoder.loadClass, and the arguments go in a fixed order. Any failure, including one raised
 * inside the invoked method, escapes onClick unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewConfiguration;

public final class DismissAndInvokeClickListener implements View.OnClickListener {
    final Activity activity;
    final int authorId;
    final Dialog dialog;
    final String name;
    final int page;
    final int sort;
    final int theater;
    /**
     * Always zero; the constructor takes no value for it and onClick never reads it.
     */
    final int time;

    public DismissAndInvokeClickListener(Dialog dialog, Activity activity, int theater, int page, String name, int sort, int authorId) {
        this.dialog = dialog;
        this.activity = activity;
        this.theater = theater;
        this.page = page;
        this.name = name;
        this.sort = sort;
        this.authorId = authorId;
        this.time = 0;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Dismissal comes first, so the dialog closes even if the reflective call below then
            // throws.
            this.dialog.dismiss();
            Activity activity = this.activity;
            int theater = this.theater;
            int page = this.page;
            String name = this.name;
            int sort = this.sort;
            int authorId = this.authorId;
            try {
                // Slot order must match the parameter types given to getMethod: activity, theater,
                // page, name, sort, authorId. A mismatch makes invoke throw
                // IllegalArgumentException.
                Object[] args = new Object[6];
                args[5] = authorId;
                args[4] = sort;
                args[3] = name;
                args[2] = page;
                args[1] = theater;
                args[0] = activity;
                ((Class) ClassDecoder.loadClass(
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 159,
                        View.resolveSize(0, 0) + 18)).getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, String.class, int.class, int.class).invoke(null, args);
                return;
            } catch (Throwable th) {
                // invoke wraps an exception thrown by the target method in
                // InvocationTargetException; rethrowing the cause surfaces the method's own
                // exception instead of the wrapper.
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave onClick, which declares none. The
     * RuntimeException return type only lets callers write "throw"; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
