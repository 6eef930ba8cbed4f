/*
 * An HttpRequest that also exposes its method name and target URI.
 */
package o;
import org.apache.http.HttpRequest;

import java.net.URI;

public interface UriRequest extends HttpRequest {

    String getMethod();

    URI getURI();
}
