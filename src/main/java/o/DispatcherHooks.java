package o;

import java.util.concurrent.Callable;

/**
 * Hooks around the main-thread Dispatcher: init builds it from its Callable, apply hands it on.
 */
final class DispatcherHooks {
    private DispatcherHooks() {
    }

    static Dispatcher init(Callable<Dispatcher> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        try {
            Dispatcher result = scheduler.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static Dispatcher apply(Dispatcher scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
