/*
 * isValidName needs a non-null name whose whole text fits the pattern; for example, event_1 passes
 * and 1event fails.
 */
package o;

/**
 * Checks for analytics names (AnalyticsEventForwarder's event names): a letter, then letters,
 * digits or underscores.
 */
final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    static boolean isValidName(String name) {
        return name != null && name.matches("[A-Za-z][A-Za-z0-9_]*");
    }
}
