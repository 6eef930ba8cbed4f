/*
 * Creating the object is the report: AppIntegrity.report is called with null details, and the
 * object keeps no fields.
 */
package app;

import java.util.Arrays;
import java.util.List;

import o.AppIntegrity;

/** A failed integrity check, reported when it is made: the value found, the one expected and the check. */
public final class VersionMismatch {

    public VersionMismatch(int actual, int expected, Enum<?> check) {
        AppIntegrity.report(actual, expected, check, null);
    }
}
