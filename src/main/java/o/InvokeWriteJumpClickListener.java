/*
 * Each click invokes the public static no-argument write method on the class ClassResolver.resolve
 * returns for its computed arguments, and onClick never handles the failures itself.
 */
package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class InvokeWriteJumpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) ((packedPositionForChild > 0L ? 1 : (packedPositionForChild == 0L ? 0 : -1)) + 1), KeyEvent.normalizeMetaState(0) + 159, 18 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                // Any non-null cause is unwrapped, not only that of an InvocationTargetException,
                // so a lookup exception that carries a cause surfaces as that cause. One without a
                // cause is thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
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
