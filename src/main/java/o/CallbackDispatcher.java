/*
 * Releases a resource at once, or, if a release is already running in this dispatcher, posts it to
 * the main thread as a Handler message.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CallbackDispatcher {

    /**
     * Bound to the main looper, so every deferred release runs on the main thread.
     */
    private final Handler handler =
            new Handler(Looper.getMainLooper(), new MainThreadCallback());

    private boolean dispatching;

    CallbackDispatcher() { }

    void dispatch(ReleasableResource<?> cb) {
        synchronized (this) {
            // The lock is reentrant, so a release that calls dispatch again on the same thread
            // lands here.
            if (dispatching) {
                // Nested call: defer it to the main thread
                handler.obtainMessage(MainThreadCallback.MSG_CALLBACK, cb).sendToTarget();
            } else {
                dispatching = true;
                cb.release();
                dispatching = false;
            }
        }
    }

    static final class MainThreadCallback implements Handler.Callback {
        private static final int MSG_CALLBACK = 1;

        @Override
        public boolean handleMessage(Message msg) {
            // Returning false for other message codes leaves them to other handling.
            if (msg.what == MSG_CALLBACK) {
                ((ReleasableResource) msg.obj).release();
                return true;
            }
            return false;
        }
    }

    /** A task that DelegatingRunnable runs. */
    interface Task {
        void execute();
    }
}
