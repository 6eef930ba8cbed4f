/*
 * Pairs an abstract factory method with a static helper that builds a one-thread executor.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the executor that the SDK runs its work on (ThreadPoolProvider).
 */
interface ExecutorFactory {
    ExecutorService createExecutor(int maxPoolSize, ThreadFactory threadFactory, int flags);

    /**
     * A single daemon thread under the given name, as TasksHelper's continuations run on.
     */
    static ExecutorService create(String name) {
        // The one thread takes the given name and is a daemon, so a pending task does not keep the
        // JVM alive. Tasks run one at a time in the order they were submitted.
        return java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
