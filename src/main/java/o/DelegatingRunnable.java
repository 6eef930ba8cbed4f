/*
 * Adapts a CallbackDispatcher.Task to Runnable, so run() executes the task.
 */
package o;

final class DelegatingRunnable implements Runnable {
    private final CallbackDispatcher.Task runnable;

    DelegatingRunnable(CallbackDispatcher.Task record) {
        runnable = record;
    }

    @Override
    public final void run() {
        runnable.execute();
    }
}
