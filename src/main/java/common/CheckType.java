/*
 * Plain constants naming the integrity checks; they carry no fields.
 */
package common;

/** Which integrity check a report is about. */
public enum CheckType {
    APP_CONTEXT, BASIC, CODE, CONTEXT, ENVIRONMENT, INSTALLATION, PACKAGE, SECURE, SIGNATURE, VERSION
}
