/*
 * Subclasses implement handle; resultType is fixed when the task is built.
 */
package o;

/**
 * A task run for a request, with the type of result it gives (the base of ReadCallbackHandler).
 */
abstract class RequestTask {
    final ResultType resultType;

    RequestTask(ResultType resultType) {
        this.resultType = resultType;
    }

    public abstract void handle();
}
