/*
 * Only a namespace for the Visitor marker interface; the private constructor stops instances from
 * being made.
 */
package o;

/**
 * Holds the Visitor that a TipsApplied.Base call is dispatched to (written from ExpiryYear's call).
 */
final class AutoRechargeThreshold {
    private AutoRechargeThreshold() {
    }

    /** A client that calls are dispatched to. */
    interface Visitor {
    }
}
