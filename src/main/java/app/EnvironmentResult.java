/*
 * Exposes the fields inherited from AppIntegrity.Outcome under code-style names. summary() returns
 * extraDetail, not detail.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class EnvironmentResult extends AppIntegrity.Outcome {

    public EnvironmentResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actualCode() {
        return actual;
    }

    public String details() {
        return detail;
    }

    public int expectedCode() {
        return expected;
    }

    public String summary() {
        return extraDetail;
    }
}
