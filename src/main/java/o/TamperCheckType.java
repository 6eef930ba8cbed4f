/*
 * Declares five check kinds as constants; their order fixes their ordinals.
 */
package o;

/** Which integrity check a report is about. */
public enum TamperCheckType {
    APPLICATION, CONTEXT, SECURITY, TOKEN, VERSION
}
