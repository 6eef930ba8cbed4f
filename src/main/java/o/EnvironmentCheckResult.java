/*
 * Adds read-only accessors over CheckResult's fields, several under more than one name: actual,
 * actualValue and getActual return the same field, and expected, expectedValue and getExpected
 * return another.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class EnvironmentCheckResult extends CheckResult {

    public EnvironmentCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actual() {
        return actual;
    }

    /**
     * This is the only accessor that reads extraDetail; expectedDetails, detail, getDetails and
     * getSource all return detail.
     */
    public String actualDetails() {
        return extraDetail;
    }

    public int actualValue() {
        return actual;
    }

    public String detail() {
        return detail;
    }

    public int expected() {
        return expected;
    }

    public String expectedDetails() {
        return detail;
    }

    public int expectedValue() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public String getDetails() {
        return detail;
    }

    public int getExpected() {
        return expected;
    }

    public String getSource() {
        return detail;
    }
}
