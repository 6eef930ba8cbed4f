/*
 * Adds getters over the inherited values: actualValue, getActual and getActualValue all return
 * actual, and the three expected getters return expected. VersionResult and VersionInfo extend it.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class VersionCheckResult extends AppIntegrity.Outcome {

    public VersionCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actualValue() {
        return actual;
    }

    public int expectedValue() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public int getActualValue() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }

    public int getExpectedValue() {
        return expected;
    }
}
