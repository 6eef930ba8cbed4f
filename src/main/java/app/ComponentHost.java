package app;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The analytics components' host: their context, and the tasks handed to it (HostTaskRunnable),
 * which processPending runs in the order they came.
 */
public class ComponentHost {
    private final Context context;
    private final Queue<HostTask> pending = new ArrayDeque<>();

    public ComponentHost(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    static void access$2300(ComponentHost host, HostTask task) {
        synchronized (host.pending) {
            host.pending.add(task);
        }
    }

    final void processPending() {
        while (true) {
            HostTask task;
            synchronized (pending) {
                task = pending.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
