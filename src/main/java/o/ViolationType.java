/*
 * Six constants with no data, naming the path, context, secure and version checks.
 */
package o;

/** Which integrity check a report is about. */
public enum ViolationType {
    CONTEXT_PATH_CHECK, CONTEXT_PATH_VERIFY, PATH_CHECK, SECONDARY_PATH_CHECK, SECURE_CHECK, VERSION_CHECK
}
