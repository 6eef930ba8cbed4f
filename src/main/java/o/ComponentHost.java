/*
 * Gives analytics components their context, an in-memory preferences holder and one worker thread
 * that starts lazily. The first schedule call creates a single-thread executor, and tasks then run
 * one at a time in the order they were submitted. The executor's thread factory records the thread
 * it creates, which lets isOnWorkerThread compare the calling thread against it.
 */
package o;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The analytics components' host (InitializableComponent's, BaseComponent's): the context they run
 * in; its worker thread, which runs the tasks scheduled on it in order (started with the first);
 * its preferences (kept in memory); collection is enabled.
 */
public class ComponentHost {
    private final Context context;
    final Preferences preferences = new Preferences();
    private ExecutorService worker;
    private volatile Thread workerThread;

    public ComponentHost(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    final boolean isEnabled() {
        return true;
    }

    /**
     * Synchronized so that two concurrent first calls cannot each create their own executor.
     */
    final synchronized void schedule(Runnable task) {
        if (worker == null) {
            // The factory stores the thread it makes. Until the first task has been scheduled,
            // workerThread stays null, so isOnWorkerThread is false for every caller.
            worker = Executors.newSingleThreadExecutor(runnable -> workerThread = new Thread(runnable, "ComponentHost worker"));
        }
        worker.execute(task);
    }

    final boolean isOnWorkerThread() {
        return Thread.currentThread() == workerThread;
    }

    static final class Preferences {
        final AtomicBoolean inBackground = new AtomicBoolean();
    }
}
