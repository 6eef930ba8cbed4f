/*
 * When run, passes the stored PendingResponse to its owner's dispatcher, wrapped in a
 * PendingResponseTask.
 */
package app;

final class PosResponseRunnable implements Runnable {

    private final PendingResponse posReferenceResponse;

    @Override
    public final void run() {
        PendingResponse response = this.posReferenceResponse;
        response.owner.getDispatcher().dispatch(new PendingResponseTask(response));
    }

    PosResponseRunnable(PendingResponse response) {
        this.posReferenceResponse = response;
    }
}
