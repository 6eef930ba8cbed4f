package o;

import java.net.URI;

/**
 * A BaseRequest that also exposes its method name and target URI.
 */
public interface UriRequest extends BaseRequest {

    String getMethod();

    URI getURI();
}
