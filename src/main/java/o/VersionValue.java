/*
 * Exposes the inherited pair under two names each: getMajor returns expected and getMinor returns
 * actual, so the two are the two compared values of one check, not two parts of one version.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class VersionValue extends AppIntegrity.Outcome {

    public VersionValue(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actual() {
        return actual;
    }

    public int expected() {
        return expected;
    }

    public int getMajor() {
        return expected;
    }

    public int getMinor() {
        return actual;
    }
}
