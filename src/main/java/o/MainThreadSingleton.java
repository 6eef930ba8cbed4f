/*
 * Supplies a Scheduler backed by a Handler on the main looper. Its instance is created in the
 * nested Holder class when the Callable first runs, is passed through DispatcherHooks.init once
 * when this class loads, and each get call returns the cached value passed through
 * DispatcherHooks.apply.
 */
package o;
import io.reactivex.Scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainThreadSingleton {
    private static final Scheduler cached;

    static {
        cached = DispatcherHooks.init(new Callable<Scheduler>() {
            public Scheduler load() {
                return Holder.instance;
            }

            @Override
            public Scheduler call() {
                return this.load();
            }
        });
    }

    public MainThreadSingleton() {
        super();
    }

    public static Scheduler get() {
        return DispatcherHooks.apply(cached);
    }

    static final class Holder {
        static final Scheduler instance;

        static {
            instance = new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        }
    }
}
