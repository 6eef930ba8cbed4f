/*
 * These five constants are the only values a report's check kind can take.
 */
package app;

/** Which integrity check a report is about. */
public enum CheckKind {
    APK, INSPECT, INSTALL, SCAN, VERIFY
}
