/*
 * Pairs a continuation with the Completion that receives its outcome, which is a result, an
 * exception or a cancellation.
 */
package o;

import com.google.android.gms.tasks.Continuation;

/**
 * A continuation waiting on a task (ContinuationRunnable runs it once the task completes) and the
 * completion that takes its outcome.
 */
final class ContinuationHandler {
    Continuation continuation;
    Completion completion;

    interface Completion {
        void setResult(Object result);

        void setException(Exception exception);

        void setCanceled();
    }
}
