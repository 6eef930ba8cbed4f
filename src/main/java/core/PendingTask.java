/*
 * Checks the manager's state under its lock before running, so a task posted for one state is
 * dropped if the state changed before the handler got to it.
 */
package core;

/**
 * A task handed to a ClientConnectionManager's handler thread for one of its states: it runs only
 * while the manager is still in that state.
 */
abstract class PendingTask {
    private final ConnectionState state;

    PendingTask(ConnectionState state) {
        this.state = state;
    }

    final void runIn(ClientConnectionManager manager) {
        manager.lock.lock();
        try {
            if (manager.state == this.state) {
                execute();
            }
        } finally {
            manager.lock.unlock();
        }
    }

    abstract void execute();
}
