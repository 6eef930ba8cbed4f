/*
 * Offers a static report entry point that checks that the context and throwable are non-null and
 * returns false in every case.
 */
package o;

import android.content.Context;
import android.os.DropBoxManager;

 public final class ErrorReporter {

  private static final String[] SYSTEM_PACKAGE_PREFIXES = new String[] {
      "android.", "com.android.", "dalvik.", "java.", "javax." };

  private static DropBoxManager dropBoxManager = null;
  private static boolean initialized = false;
  private static int limit = -1;
  private static int count = 0;
  private static int total = 0;

  public static boolean report(Context context, Throwable t) {
    return report(context, t, 536870912);
  }

  private static boolean report(Context context, Throwable t, int flags) {
    // An exception from either null check is swallowed here, so a null argument never reaches the
    // caller, and the result is false either way.
    try {
      Checks.checkNotNull(context);
      Checks.checkNotNull(t);
    } catch (Exception e) {
      // failures while reporting are ignored
    }
    return false;
  }

}
