package core;

/**
 * What DispatcherMap keeps under a key: told through onRemoved when another takes its key, and
 * cleared when the map is cleared.
 */
public abstract class Dispatcher {

    /** Called when another dispatcher replaces this one under its key. */
    protected void onRemoved() {
    }

    /** Called when the map that holds it is cleared. */
    protected void clear() {
    }
}
