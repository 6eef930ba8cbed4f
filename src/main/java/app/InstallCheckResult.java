/*
 * Result type over AppIntegrity.Outcome that returns the inherited actual and expected values and
 * both detail strings. The constructor passes the context, token and check kind to the superclass,
 * which fills them.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class InstallCheckResult extends AppIntegrity.Outcome {

    public InstallCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actualValue() {
        return actual;
    }

    public int expectedValue() {
        return expected;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }
}
