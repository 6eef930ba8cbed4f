/*
 * Null-checks a main-thread Scheduler, or the Callable that builds it, before returning it; init
 * invokes the Callable on each call and caches nothing.
 */
package o;

import io.reactivex.Scheduler;
import java.util.concurrent.Callable;

/**
 * Hooks around the main-thread Scheduler: init builds it from its Callable, apply hands it on.
 */
final class DispatcherHooks {
    private DispatcherHooks() {
    }

    static Scheduler init(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        try {
            Scheduler result = scheduler.call();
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

    static Scheduler apply(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
