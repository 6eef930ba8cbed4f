/*
 * Plain constants, so reordering them changes their ordinal() values.
 */
package app;

/** Which integrity check a report is about. */
public enum ReportType {
    DESCRIPTION, READ, RESULT, TOTAL, WRITE
}
