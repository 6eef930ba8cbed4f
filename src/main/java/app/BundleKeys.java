/*
 * Holds string constants used as Bundle keys; a screen must write and read a value under the same
 * constant, or the value reads back absent.
 */
package app;

/** Keys of the state that screens put into and read back from their saved instance state. */
public final class BundleKeys {
    /** The account service kept in the hidden static field, saved across re-creation. */
    public static final String SAVED_STATE = "saved_state";
    public static final String TRANSACTION_SERVICE = "transaction_service";
    public static final String REWARDS_SERVICE = "rewards_service";
    public static final String REGION_SERVICE = "region_service";

    /**
     * The private constructor means no code outside the class can create an instance.
     */
    private BundleKeys() {
    }
}
