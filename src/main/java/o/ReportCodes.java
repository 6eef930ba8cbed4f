/*
 * Five constants with no fields or behavior of their own.
 */
package o;

/** Which integrity check a report is about. */
public enum ReportCodes {
    CODE_DESCRIPTION, CODE_PATH, CODE_READ, CODE_VERSION, CODE_WRITE
}
