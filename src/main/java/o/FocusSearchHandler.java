/*
 * Chooses an HttpRoute for a request from its target host, the request itself and the execution
 * context.
 */
package o;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;

public interface FocusSearchHandler {

    HttpRoute process(HttpHost process, HttpRequest requestHttpEntity,
                                        HttpContext context);
}
