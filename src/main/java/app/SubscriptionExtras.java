/*
 * Defines the shared intent extra keys, so the screen that sends subscriptions and the one that
 * reads them use the same strings.
 */
package app;

/** Intent extra names under which the subscription screens hand the account's subscriptions on. */
public final class SubscriptionExtras {
    public static final String SUBSCRIPTIONS = "SUBSCRIPTIONS";
    public static final String EXTRA_SUBSCRIPTION = "EXTRA_SUBSCRIPTION";
    /** The place, in the subscriptions handed over, of the one the details screen shows. */
    public static final String POSITION = "POSITION";
}
