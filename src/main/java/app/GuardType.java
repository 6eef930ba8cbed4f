/*
 * A plain enum, passable as the Enum check that failure reports take.
 */
package app;

/** Which integrity check a report is about. */
public enum GuardType {
    CONTEXT, INTEGRITY, PACKAGE, PROCESS, SIGNATURE
}
