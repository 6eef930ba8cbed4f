/*
 * The TaskResult is fixed at construction and reaches subclasses through the package-visible
 * field, while execute carries the work.
 */
package o;

/**
 * A task that completes a TaskResult (the base of ZipCompletion, written from its calls).
 */
abstract class ResultTask {
    final TaskResult result;

    ResultTask(TaskResult result) {
        this.result = result;
    }

    public abstract void execute();
}
