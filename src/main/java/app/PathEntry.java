/*
 * Reads an AppIntegrity outcome under other names: getCount gives the expected value, getTotal the
 * found value and getTitle the detail text.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class PathEntry extends AppIntegrity.Outcome {

    public PathEntry(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getCount() {
        return expected;
    }

    public String getTitle() {
        return detail;
    }

    public int getTotal() {
        return actual;
    }
}
