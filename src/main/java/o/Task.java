package o;

/**
 * A session task that o.TaskFactory makes for a client (id and secret), a device, a session and a
 * server.
 */
public interface Task {
}
