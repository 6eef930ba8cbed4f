/*
 * Exposes the actual, expected, detail and extraDetail fields inherited from AppIntegrity.Outcome.
 * getFirstDetail returns detail, and getSecondDetail returns extraDetail.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class DetailCheckResult extends AppIntegrity.Outcome {

    public DetailCheckResult(Context context, int token, int check) {
        super(context, token, check);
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

    public String getSecondDetail() {
        return extraDetail;
    }
}
