/*
 * Constructing one is its only effect: both constructors pass straight to AppIntegrity.report, and
 * the shorter one gives null as the detail list.
 */
package o;

import java.util.Arrays;
import java.util.List;

import o.AppIntegrity;

/** A failed integrity check, reported when it is made: the value found, the one expected and the check. */
public final class VersionAlert {

    public VersionAlert(int actual, int expected, Enum<?> check) {
        AppIntegrity.report(actual, expected, check, null);
    }

    public VersionAlert(int actual, int expected, Enum<?> check, List<String> details) {
        AppIntegrity.report(actual, expected, check, details);
    }
}
