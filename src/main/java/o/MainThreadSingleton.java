package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainThreadSingleton {
    private static final Dispatcher cached;

    static {
        // The holder's class is first loaded when the callable runs, which is when the handler is
        // created.
        cached = DispatcherHooks.init(new Callable<Dispatcher>() {
            public Dispatcher load() {
                return Holder.instance;
            }

            @Override
            public Dispatcher call() {
                return this.load();
            }
        });
    }

    public MainThreadSingleton() {
        super();
    }

    public static Dispatcher get() {
        // Every call passes the cached dispatcher through DispatcherHooks.apply rather than
        // returning it directly.
        return DispatcherHooks.apply(cached);
    }

    static final class Holder {
        static final Dispatcher instance;

        static {
            // Bound to the main looper, so dispatched work runs on the main thread whatever the
            // calling thread.
            instance = new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        }
    }
}
