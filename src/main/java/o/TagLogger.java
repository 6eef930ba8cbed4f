package o;

import com.google.android.gms.common.internal.Preconditions;
import android.util.Log;

/**
 * Holds a log tag of at most 23 characters and an optional prefix for messages.
 */
public final class TagLogger {
  private final String tag;
  private final String prefix;

  public TagLogger(String tag, String s) {
    Preconditions.checkNotNull(tag, "log tag cannot be null");
    // The 23-character limit is checked once here, so every later Log.isLoggable call receives a
    // tag within it.
    Preconditions.checkArgument(
        tag.length() <= 23,
        "tag \"%s\" is longer than the %d character maximum",
        tag, 23);
    this.tag = tag;
    // A null or empty prefix is stored as null, so addPrefix returns the message unchanged.
    if (s != null && s.length() > 0) {
      this.prefix = s;
    } else {
      this.prefix = null;
    }
  }

  /**
   * Determines whether the given log level is enabled for the tag.
   * @param level an Android Log level
   */
  public final boolean isLoggable(int level) {
    return Log.isLoggable(tag, level);
  }

  /**
   * If the debug level is enabled, builds the prefixed message; nothing is written to the log.
   * @param tag not used
   * @param msg the message
   */
  public final void d(String tag, String msg) {
    // 3, 2 and 6 are Log.DEBUG, Log.VERBOSE and Log.ERROR.
    if (isLoggable(3)) {
      addPrefix(msg);
    }
  }

  /**
   * If the verbose level is enabled, builds the prefixed message; nothing is written to the log.
   * @param tag not used
   * @param msg the message
   */
  public final void v(String tag, String msg) {
    if (isLoggable(2)) {
      addPrefix(msg);
    }
  }

  /**
   * If the error level is enabled, builds the prefixed message; nothing is written to the log.
   * @param tag not used
   * @param msg the message
   */
  public final void e(String tag, String msg) {
    if (isLoggable(6)) {
      addPrefix(msg);
    }
  }

  /**
   * If the error level is enabled, builds the prefixed message; nothing is written to the log.
   * @param tag not used
   * @param msg the message
   * @param throwable not used
   */
  public final void e(String tag, String msg, Throwable throwable) {
    if (isLoggable(6)) {
      addPrefix(msg);
    }
  }

  private final String addPrefix(String msg) {
    // For example, prefix "[a] " and message "x" give "[a] x".
    return this.prefix == null ? msg : this.prefix.concat(msg);
  }
}
