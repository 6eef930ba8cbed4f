/*
 * Keeps three cached integrity outcomes in static fields, each beside a time that starts at -1
 * until a caller stores one. The factory methods only build a new PathEntry. fetch runs the
 * PROCESS check with no context, while load and query run the same INSTALL check with the given
 * context.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PathCache {

    public static PathEntry entryA;
    public static PathEntry entryB;
    public static PathEntry entryC;
    public static long timestampA = -1L;
    public static long timestampB = -1L;
    public static long timestampC = -1L;

    public static PathEntry fetch(int token) {
        return new PathEntry(null, token, AppIntegrity.PROCESS);
    }

    public static PathEntry load(Context context, int token) {
        return new PathEntry(context, token, AppIntegrity.INSTALL);
    }

    public static PathEntry query(Context context, int token) {
        return new PathEntry(context, token, AppIntegrity.INSTALL);
    }
}
