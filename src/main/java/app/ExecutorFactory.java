package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the executor that the SDK runs its work on (ThreadPoolProvider).
 */
interface ExecutorFactory {
    ExecutorService createExecutor(int maxPoolSize, ThreadFactory threadFactory, int flags);
}
