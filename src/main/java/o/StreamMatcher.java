/*
 * Declares three boolean tests that read an InputStream, each of which may throw IOException.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public interface StreamMatcher {
  boolean matchesFirst(final InputStream is) throws IOException;

  boolean matchesSecond(final InputStream is) throws IOException;

  boolean matchesThird(final InputStream is) throws IOException;
}
