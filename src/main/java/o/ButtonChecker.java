/*
 * Validates the fourth-button settings in resources, returning false and passing a message to a
 * reflectively resolved write method when a check fails, and true otherwise. check tests the
 * fourthButtonUrl string first, then the fourthButtonSso flag. The first failing check returns, so
 * at most one message is written per call.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class ButtonChecker {

  private Activity activity;

  public ButtonChecker( Activity activity) {
    this.activity = activity;
  }
  @SuppressWarnings("ConstantConditions")
  public Boolean check (){
    try {
      String fourthButtonUrl = activity.getString(ResourceIds.string.fourthButtonUrl);

      /* if fourth button's URL is missing, report the error */
      if (fourthButtonUrl != null && fourthButtonUrl.length() == 0) {
        // An empty URL is reported by passing the activity, the message and true to write.
        try {
          Object[] args = new Object[3];
          args[2] = true;
          args[1] = "Fourth Button URL is Missing";
          args[0] = activity;
          char first = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          // the reporting class is resolved at runtime
          ((Class) ClassResolver.resolve(first,
              (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
              View.resolveSize(0, 0) + 18))
              .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
          // false is returned only if write completes; an exception from it propagates through
          // rethrow instead.
          return false;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      /* if SSO is enabled for the fourth button and arguments are missing from URL, report the error */
      if (activity.getResources().getBoolean(ResourceIds.bool.fourthButtonSso) &&
          fourthButtonUrl.indexOf("$OAUTH") == -1 && fourthButtonUrl.indexOf("$PCN") == -1) {
        try {
          Object[] args = new Object[3];
          args[2] = true;
          args[1] = "Fourth Button is enabled for SSO configuration but Arguments are missing in URL";
          args[0] = activity;
          ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
              (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159,
              ExpandableListView.getPackedPositionType(0L) + 18))
              .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
          return false;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Reached when the URL is non-empty and, if fourthButtonSso is set, contains at least one of
      // the two placeholders.
      return true;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /* rethrows a checked throwable without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked, erased cast rethrows the original throwable unchanged; the declared return
    // value never exists.
    throw (T) thrown;
  }
}
