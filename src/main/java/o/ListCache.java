/*
 * Creates ListValue outcomes of AppIntegrity checks: fetch checks the process with no context,
 * while fetchAlt and load check the package with the given context. The static list fields hold
 * such outcomes, and each time field stays -1 until a time is recorded.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class ListCache {

    public static ListValue listA;
    public static ListValue listB;
    public static ListValue listC;
    public static long updatedA = -1L;
    public static long updatedB = -1L;
    public static long updatedC = -1L;

    public static ListValue fetch(int token) {
        return new ListValue(null, token, AppIntegrity.PROCESS);
    }

    public static ListValue fetchAlt(Context context, int token) {
        return new ListValue(context, token, AppIntegrity.PACKAGE);
    }

    public static ListValue load(Context context, int token) {
        return new ListValue(context, token, AppIntegrity.PACKAGE);
    }
}
