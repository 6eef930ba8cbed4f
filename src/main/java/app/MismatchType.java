/*
 * Single-constant enum passed as the check to MismatchReport.
 */
package app;

/** Which integrity check a report is about. */
public enum MismatchType {
    DEFAULT
}
