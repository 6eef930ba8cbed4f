/*
 * Reads the inherited values under range names: getMax returns actual and getMin returns expected.
 * No comparison of its own takes place.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class VersionEntry extends AppIntegrity.Outcome {

    public VersionEntry(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getMax() {
        return actual;
    }

    public int getMin() {
        return expected;
    }
}
