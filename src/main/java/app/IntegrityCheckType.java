/*
 * A plain enum of check labels, passable as the Enum argument of a failure report.
 */
package app;

/** Which integrity check a report is about. */
public enum IntegrityCheckType {
    CONTEXT_CHECK, ID_CHECK, MONITOR, PACKAGE_CHECK, VERSION_CHECK
}
