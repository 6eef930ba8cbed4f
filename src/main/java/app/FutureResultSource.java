package app;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

/**
 * This is the producer side: results and exceptions go in here. Consumers read the one
 * Task that getFutureResult always returns.
 */
public class FutureResultSource<TResult> {
    private final TaskCompletionSource<TResult> task = new TaskCompletionSource<>();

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

    public Task<TResult> getFutureResult() {
        return this.task.getTask();
    }
}
