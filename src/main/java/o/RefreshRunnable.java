/*
 * Runs five seconds after a pull-to-refresh. It stops the spinner, then starts a new LoadTask on
 * the activity when the looked-up RatingCompat method returns true. Otherwise it passes the
 * no_internet_connection text to the looked-up write method with true.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

class RefreshRunnable implements Runnable{
    final RefreshListener listener;
    RefreshRunnable(RefreshListener outer){
        listener = outer;
    }
    @Override
    public void run() {
        try {
            // The spinner stops before the check, so it ends even when no load starts. The list
            // itself updates later, when LoadTask finishes.
            listener.outer.refreshLayout.setRefreshing(false);
            MessageListActivity activity = listener.outer;
            boolean internetExist;
            try {
                Object[] args = {activity};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                internetExist = (Boolean) ((Class) ClassTable.lookup((char) (complexToFraction
                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        66 - AndroidCharacter.getMirror('0'))).getMethod("RatingCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A failed reflective call rethrows its cause when one exists, so the callee's own
                // exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(internetExist) {
                // LoadTask is an inner class, so it is created through the outer activity and
                // works on that activity's fields.
                listener.outer.new LoadTask().execute();
            }else{
                MessageListActivity target = listener.outer;
                String message = listener.outer.getResources().getString(R.string.no_internet_connection);
                try {
                    Object[] args = {target, message, true};
                    ((Class) ClassTable.lookup((char) View.getDefaultSize(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 159,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions leave run unwrapped, even though Runnable declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException, and the erased cast lets any Throwable be thrown as
        // it is.
        throw (T) t;
    }
}
