/*
 * Five constants; their order fixes each one's ordinal.
 */
package o;

/** Which integrity check a report is about. */
public enum UpdateIndicator {
    USE_ALERT, USE_CLIENT, USE_DELIVERED, USE_FORCE, USE_SYSTEM
}
