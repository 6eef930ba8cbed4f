/*
 * Exposes the superclass's actual and expected values and its detail string through several
 * accessor names.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class CheckResult extends AppIntegrity.Outcome {

    public CheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    /**
     * actual, actualValue, getActual and value all return the same field.
     */
    public int actual() {
        return actual;
    }

    public int actualValue() {
        return actual;
    }

    public String detail() {
        return detail;
    }

    /**
     * expected, expectedValue, getExpected and referenceValue all return the same field.
     */
    public int expected() {
        return expected;
    }

    public int expectedValue() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return expected;
    }

    public int referenceValue() {
        return expected;
    }

    public int value() {
        return actual;
    }
}
