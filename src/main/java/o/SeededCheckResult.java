/*
 * Exposes only two Outcome fields: referenceValue returns the expected value and value returns the
 * actual one; the detail strings stay hidden.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class SeededCheckResult extends AppIntegrity.Outcome {

    public SeededCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int referenceValue() {
        return expected;
    }

    public int value() {
        return actual;
    }
}
