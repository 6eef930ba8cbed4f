package o;

/**
 * Where a DelayedTask runs (QueueStallWarningTask's); its callers read nothing of it.
 */
public interface TaskEnvironment {
}
