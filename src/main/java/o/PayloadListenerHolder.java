/*
 * A plain holder: listener starts out null, and the one-method Listener interface receives each
 * Payload.
 */
package o;

/**
 * Holds the listener that SafeWriteTask hands a payload to, guarded by lock.
 */
class PayloadListenerHolder {
    final Object lock = new Object();
    Listener listener;

    interface Listener {
        void write(Payload payload);
    }
}
