package o;

final class SafeFlushTask implements Runnable {
    private final FlushListenerHolder owner;

    SafeFlushTask(FlushListenerHolder owner) {
        this.owner = owner;
    }

    // Notifies the owner's listener, if one is still registered.
    @Override
    public final void run() {
        // The check and the call share the owner's lock, so the listener cannot change in between.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.flush();
            }
        }
    }
}
