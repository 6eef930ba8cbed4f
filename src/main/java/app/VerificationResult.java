/*
 * Exposes the detail, expected and actual values inherited from AppIntegrity.Outcome; getFound
 * returns the inherited actual value under another name.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class VerificationResult extends AppIntegrity.Outcome {

    public VerificationResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return expected;
    }

    public int getFound() {
        return actual;
    }
}
