/*
 * Returns a boolean decision for an IOException, given the execution count and HTTP context.
 */
package o;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

public interface IoErrorHandler {

    boolean handleError(final IOException ioe, final int executionCount,
            final HttpContext context);
}
