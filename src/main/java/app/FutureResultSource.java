package app;

/**
 * This is the producer side: results and exceptions go in here. Consumers read the one
 * FutureResult that getFutureResult always returns.
 */
public class FutureResultSource<TResult> {
    private final FutureResultImpl<TResult> task = new FutureResultImpl<>();

    public void setResult(TResult result) {
        this.task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }

    public void setException(Exception exc) {
        this.task.setException(exc);
    }

    public boolean trySetException(Exception exc) {
        return this.task.trySetException(exc);
    }

    public FutureResult<TResult> getFutureResult() {
        return this.task;
    }
}
