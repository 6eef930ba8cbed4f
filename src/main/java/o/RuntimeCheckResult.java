/*
 * A CheckResult with accessors for the actual value, the expected value and the detail text, all
 * read from superclass fields.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class RuntimeCheckResult extends CheckResult {

    public RuntimeCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actualValue() {
        return actual;
    }

    public String detail() {
        return detail;
    }

    public int expectedValue() {
        return expected;
    }

    /**
     * getDetail, getExpectedCode and getResultCode return the same fields as detail, expectedValue
     * and actualValue.
     */
    public String getDetail() {
        return detail;
    }

    public int getExpectedCode() {
        return expected;
    }

    public int getResultCode() {
        return actual;
    }
}
