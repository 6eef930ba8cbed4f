/*
 * Adds more accessor names over the same four inherited fields. actual, getActual and getFound
 * return the value found; expected and getExpected return the expected one; getFirstDetail and
 * getSecondDetail return the two detail strings. Construction goes straight through the superclass
 * chain.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class IntegrityResult extends IntegrityCheckResult {

    public IntegrityResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actual() {
        return actual;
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

    public int expectedValue() {
        return expected;
    }

    public String extraDetail() {
        return extraDetail;
    }

    public int getActual() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }

    public String getFirstDetail() {
        return detail;
    }

    public int getFound() {
        return actual;
    }

    public String getSecondDetail() {
        return extraDetail;
    }
}
