/*
 * The lock is final and created with the holder, so every thread synchronizes on the same object.
 */
package o;

/**
 * Holds the listener that SafeFlushTask flushes, guarded by lock.
 */
class FlushListenerHolder {
    final Object lock = new Object();
    Listener listener;

    interface Listener {
        void flush();
    }
}
