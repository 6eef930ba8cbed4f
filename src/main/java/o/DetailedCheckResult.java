/*
 * Getters over the fields inherited from AppIntegrity.Outcome, several of them under two names.
 * value and actualValue return actual; referenceValue and expectedValue return expected; getDetail
 * and detail return detail; getExtraDetail and extraDetail return extraDetail.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class DetailedCheckResult extends AppIntegrity.Outcome {

    public DetailedCheckResult(Context context, int token, int check) {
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

    public String extraDetail() {
        return extraDetail;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public int referenceValue() {
        return expected;
    }

    public int value() {
        return actual;
    }
}
