/*
 * Runnable that binds a host and a task: run passes both to ComponentHost.access$2300, then calls
 * processPending on the host.
 */
package app;

final class HostTaskRunnable implements Runnable {
    private final HostTask task;
    private final ComponentHost host;

    HostTaskRunnable(ComponentHost host, HostTask task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void run() {
        ComponentHost.access$2300(this.host, this.task);
        this.host.processPending();
    }
}
