/*
 * Pairs a response with the owner whose dispatcher must run it; subclasses put the delivery in
 * deliver.
 */
package app;

/**
 * A response waiting to be delivered on its owner's dispatcher (PosResponseRunnable hands it there
 * as a PendingResponseTask).
 */
abstract class PendingResponse {
    final Owner owner;

    PendingResponse(Owner owner) {
        this.owner = owner;
    }

    /** Hands the response on; runs on the owner's dispatcher. */
    abstract void deliver();

    interface Owner {
        Dispatcher getDispatcher();
    }

    /**
     * Takes the task that will call deliver; PendingResponseTask is such a task.
     */
    interface Dispatcher {
        void dispatch(Runnable task);
    }
}
