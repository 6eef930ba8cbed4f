/*
 * Executor factory that returns a fixed-size thread pool built with the supplied thread factory.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ThreadPoolProvider implements ExecutorFactory {
    ThreadPoolProvider() {
    }

    @Override
    public final ExecutorService createExecutor(int maxPoolSize, ThreadFactory threadFactory, int flags) {
        // flags is ignored, and a maxPoolSize of zero or less makes newFixedThreadPool throw
        // IllegalArgumentException.
        return Executors.newFixedThreadPool(maxPoolSize, threadFactory);
    }
}
