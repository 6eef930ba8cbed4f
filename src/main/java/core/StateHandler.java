/*
 * Runs on the given looper's thread. A task message is handed the manager so it can check the
 * state and run under the lock; an exception message rethrows its object on that thread. Other
 * codes are ignored.
 */
package core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler thread of a ClientConnectionManager: message 1 runs a pending task, message 2
 * throws a runtime exception there.
 */
final class StateHandler extends Handler {
    private final ClientConnectionManager manager;

    StateHandler(ClientConnectionManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            ((PendingTask) message.obj).runIn(manager);
        } else if (message.what == 2) {
            throw (RuntimeException) message.obj;
        }
    }
}
