/*
 * Exposes the four fields inherited from AppIntegrity.Outcome through two sets of read-only
 * getters. Both sets return the same values, so callers may use either naming.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class SecureCheckResult extends AppIntegrity.Outcome {

    public SecureCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actual() {
        return actual;
    }

    public String detail() {
        return detail;
    }

    public int expected() {
        return expected;
    }

    public String extraDetail() {
        return extraDetail;
    }

    /**
     * Returns the same field as actual(); getDetail, getExpectedValue and getExtraDetail likewise
     * match detail, expected and extraDetail.
     */
    public int getActualValue() {
        return actual;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpectedValue() {
        return expected;
    }

    public String getExtraDetail() {
        return extraDetail;
    }
}
