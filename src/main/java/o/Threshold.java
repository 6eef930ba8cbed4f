/*
 * Its constructor is private, so only the nested Listener is usable.
 */
package o;

/**
 * Holds the listener that is told a transaction's resolved state.
 */
final class Threshold {
    private Threshold() {
    }

    interface Listener {
        void apply(String transactionId, Object state);
    }
}
