package o;

import android.os.Handler;

/**
 * A Dispatcher that runs work on the given Handler's thread (MainThreadSingleton's main-thread one).
 */
final class HandlerDispatcher extends Dispatcher {
    private final Handler handler;

    HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
