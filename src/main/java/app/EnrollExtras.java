/*
 * Holds the extra's key as a constant, so sender and receiver use the same string.
 */
package app;

/** Intent extra name of the enrolment reply that opens the subscription detail after enrolling. */
public final class EnrollExtras {
    public static final String ENROLL_RESPONSE = "ENROLL_RESPONSE";
}
