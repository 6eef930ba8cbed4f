/*
 * Five constants that carry nothing beyond their names and their order.
 */
package o;

/** Which integrity check a report is about. */
public enum ReportType {
    APPLICATION_CHECK, CONTEXT_CHECK, PATH_CHECK, SECURE_CHECK, VERSION_CHECK
}
