/*
 * Wraps an AppIntegrity.Outcome built from a context, a token and a check number, and exposes its
 * two inherited ints under many names: actual(), actualValue(), getActual(), getActualValue() and
 * getResultCode() all return actual, while expected(), expectedValue(), getExpected(),
 * getExpectedCode() and getExpectedValue() all return expected.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class VersionCheckResult extends AppIntegrity.Outcome {

    public VersionCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actual() {
        return actual;
    }

    public int actualValue() {
        return actual;
    }

    public int expected() {
        return expected;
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

    public int getExpectedCode() {
        return expected;
    }

    public int getExpectedValue() {
        return expected;
    }

    public int getResultCode() {
        return actual;
    }
}
