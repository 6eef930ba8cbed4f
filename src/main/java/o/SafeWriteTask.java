package o;

final class SafeWriteTask implements Runnable {
    private final PayloadListenerHolder owner;
    private final Payload suffix;

    SafeWriteTask(PayloadListenerHolder owner, Payload suffix) {
        this.owner = owner;
        this.suffix = suffix;
    }

    // Hands the payload to the owner's listener, if one is still registered.
    @Override
    public final void run() {
        // Holding the owner's lock keeps the listener from being cleared between the null check
        // and the write call.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.write(this.suffix);
            }
        }
    }
}
