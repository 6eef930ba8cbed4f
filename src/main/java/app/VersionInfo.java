/*
 * A subclass of VersionCheckResult that adds version-named getters. getMaxVersionCode and
 * getNewVersion return actual, and getMinVersionCode and getOldVersion return expected, so max
 * matches new here and min matches old.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class VersionInfo extends VersionCheckResult {

    public VersionInfo(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getMaxVersionCode() {
        return actual;
    }

    public int getMinVersionCode() {
        return expected;
    }

    public int getNewVersion() {
        return actual;
    }

    public int getOldVersion() {
        return expected;
    }
}
