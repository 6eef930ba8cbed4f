/*
 * Both getters return the token-mixed values of Outcome, so callers compare the two codes with
 * each other rather than with raw constants.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class ApkCheckResult extends AppIntegrity.Outcome {

    public ApkCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getActualCode() {
        return actual;
    }

    public int getExpectedCode() {
        return expected;
    }
}
