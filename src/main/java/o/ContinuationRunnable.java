package o;

final class ContinuationRunnable implements Runnable {
    private final ContinuationHandler owner;
    private final PendingTask task;

    ContinuationRunnable(ContinuationHandler scheduler,
                  PendingTask cachedWorkingTask) {
        this.owner = scheduler;
        this.task = cachedWorkingTask;
    }

    @Override
    public final void run() {
        Object result = null;
        // A canceled task cancels the completion without running the continuation.
        if (task.isCanceled()) {
            owner.completion.setCanceled();
            return;
        }
        try {
            result = this.owner.continuation.then(this.task);
        } catch (TaskExecutionException e) {
            // Report the Exception cause of a TaskExecutionException; any other or null cause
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
        this.owner.completion.setResult(result);
    }
}
