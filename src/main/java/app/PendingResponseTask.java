/*
 * Wraps a pending response as a Runnable so a dispatcher can run it; running it only calls the
 * response's deliver.
 */
package app;

/**
 * Delivers a pending response when its dispatcher runs it.
 */
final class PendingResponseTask implements Runnable {
    private final PendingResponse response;

    PendingResponseTask(PendingResponse response) {
        this.response = response;
    }

    @Override
    public final void run() {
        response.deliver();
    }
}
