/*
 * Exposes two independent boolean checks, started and finished, with no ordering enforced between
 * them.
 */
package o;

public interface BillingState {
    boolean isStarted();

    boolean isFinished();
}
