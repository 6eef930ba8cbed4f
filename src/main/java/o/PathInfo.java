/*
 * Exposes the inherited fields under other names: getCurrentVersion returns actual, getMinVersion
 * returns expected, and getPath returns detail. Construction is left entirely to
 * AppIntegrity.Outcome.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class PathInfo extends AppIntegrity.Outcome {

    public PathInfo(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getCurrentVersion() {
        return actual;
    }

    public int getMinVersion() {
        return expected;
    }

    public String getPath() {
        return detail;
    }
}
