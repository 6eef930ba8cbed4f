/*
 * HTTP request whose method is always OPTIONS, with an optional target URI given as a string.
 */
package o;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpRequestBase;

import java.net.URI;

public class HttpOptionsRequest extends HttpRequestBase {
    public HttpOptionsRequest() {
        super();
    }

    public HttpOptionsRequest(final String uri) {
        super();
        // URI.create throws IllegalArgumentException for a malformed string.
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "OPTIONS";
    }
}
