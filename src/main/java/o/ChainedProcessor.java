/*
 * RequestProcessor that handles an HTTP request within a RequestScope and HttpContext, returning a
 * ChainResult.
 */
package o;
import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;

public interface ChainedProcessor extends RequestProcessor {

    ChainResult process(final RequestScope context, final HttpRequest httpMethod, final HttpContext object)
            ;
}
