/*
 * Exposes the base outcome's fields under other names: getExpectedCode gives expected,
 * getResultCode gives actual, and the two detail getters give detail and extraDetail. The
 * constructor passes everything to AppIntegrity.Outcome.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class ContextCheckResult extends AppIntegrity.Outcome {

    public ContextCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getExpectedCode() {
        return expected;
    }

    public String getFirstDetail() {
        return detail;
    }

    public int getResultCode() {
        return actual;
    }

    public String getSecondDetail() {
        return extraDetail;
    }
}
