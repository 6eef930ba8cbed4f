/*
 * The single Companion creates one single-thread executor on first use and returns that same
 * executor afterwards, so the tasks it is given run one at a time, in the order submitted.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's app-events logger, as much of it as its callers use: the one background thread that
 * its analytics work (AnalyticsUserIdStore's load) runs on.
 */
public final class EventsLoggerImpl {
    public static final Companion Companion = new Companion();

    private EventsLoggerImpl() {
    }

    public static final class Companion {
        private Executor analyticsExecutor;

        private Companion() {
        }

        public synchronized Executor getAnalyticsExecutor() {
            // Because the method is synchronized, the null check and the creation happen as one
            // step, so racing callers still share one executor.
            if (analyticsExecutor == null) {
                analyticsExecutor = Executors.newSingleThreadExecutor();
            }
            return analyticsExecutor;
        }
    }
}
