/*
 * Captures a manager state when it is built. runIn calls execute only if the manager's state is
 * still that same object, compared by identity; otherwise the task is dropped without any signal.
 */
package o;

/**
 * A task posted to a GoogleApiManager for one of its states (RetryTask, ResumeTask): it runs only
 * while the manager is still in that state.
 */
abstract class StateCallback {
    private final GoogleApiClient state;

    StateCallback(GoogleApiClient state) {
        this.state = state;
    }

    final void runIn(GoogleApiManager manager) {
        if (manager.state == this.state) {
            execute();
        }
    }

    public abstract void execute();
}
