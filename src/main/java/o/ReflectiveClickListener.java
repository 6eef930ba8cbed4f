/*
 * Forwards a click to a static method named MediaBrowserCompat$CustomActionResultReceiver that
 * takes a View and an Activity. The method is found by getMethod on a class from
 * ClassResolver.resolve. The clicked view and the activity given at construction are passed as
 * arguments, and any failure is rethrown undeclared.
 */
package o;

import android.app.Activity;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ReflectiveClickListener implements View.OnClickListener {
    final Activity activity;

    public ReflectiveClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Activity activity = this.activity;
            try {
                // The array order must match the View, Activity parameter list given to getMethod.
                // Filling index 1 first does not change that order.
                Object[] args = new Object[2];
                args[1] = activity;
                args[0] = view;
                float maxVolume = AudioTrack.getMaxVolume();
                char methodKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int methodOffset = 159 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // getMethod finds only public methods, inherited ones included. The null receiver
                // in invoke requires the method to be static.
                Method method = ((Class<?>) ClassResolver.resolve(methodKey, methodOffset,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Activity.class);
                method.invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwrap the exception thrown by the invoked method.
                Throwable originalException = e.getCause();
                // Any caught throwable with a cause is replaced by that cause, so lookup errors
                // that carry one are unwrapped too.
                if (originalException != null) {
                    throw originalException;
                }
                throw e;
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
