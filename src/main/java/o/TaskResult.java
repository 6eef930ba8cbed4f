package o;

/**
 * The result of a task, handed to the listener of a ResultDispatcher.
 */
interface TaskResult {
}
