/*
 * An InterruptedIOException for timeouts, built either without a message or with one, leaving
 * bytesTransferred at 0.
 */
package o;

import java.io.InterruptedIOException;

public class TimeoutIOException extends InterruptedIOException {
  private static final long serialVersionUID = -4816682903149535989L;

  public TimeoutIOException() {}

  public TimeoutIOException(final String msg) {
    super(msg);
  }
}
