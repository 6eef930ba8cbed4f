/*
 * A base for tasks that keep the environment they were made with; subclasses supply execute.
 */
package o;

/**
 * A measurement task (QueueStallWarningTask) made for a task environment; execute does its work.
 */
abstract class DelayedTask {
    private final TaskEnvironment environment;

    DelayedTask(TaskEnvironment environment) {
        this.environment = environment;
    }

    public abstract void execute();
}
