/*
 * Applies a continuation to a finished task and hands the outcome to the owner's completion
 * source. A canceled task cancels the completion without calling the continuation. An exception
 * thrown by the continuation fails the completion. Otherwise the continuation's return value
 * becomes the result.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

final class ContinuationRunnable implements Runnable {
    private final ContinuationHandler owner;
    private final Task task;

    ContinuationRunnable(ContinuationHandler scheduler,
                  Task cachedWorkingTask) {
        this.owner = scheduler;
        this.task = cachedWorkingTask;
    }

    @Override
    public final void run() {
        Object result = null;
        // Cancellation is checked first, so the continuation never runs on a canceled task.
        if (task.isCanceled()) {
            owner.completion.setCanceled();
            return;
        }
        try {
            result = this.owner.continuation.then(this.task);
        } catch (RuntimeExecutionException e) {
            // Report the Exception cause of a RuntimeExecutionException; any other or null cause
            // reports the wrapper itself.
            if (e.getCause() instanceof Exception) {
                this.owner.completion.setException((Exception) e.getCause());
                return;
            }
            this.owner.completion.setException(e);
            return;
        } catch (Exception e2) {
            this.owner.completion.setException(e2);
            return;
        }
        // This line is reached only when the continuation returned normally, and a null return is
        // passed on as is.
        this.owner.completion.setResult(result);
    }
}
