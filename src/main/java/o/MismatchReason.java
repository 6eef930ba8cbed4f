/*
 * A single reason constant, also usable as a MismatchReport check.
 */
package o;

/** Which integrity check a report is about. */
public enum MismatchReason {
    VERSION_CHANGED
}
