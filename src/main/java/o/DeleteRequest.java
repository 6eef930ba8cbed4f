/*
 * Apache HttpClient request whose method is always DELETE, optionally built from a URI string.
 */
package o;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpRequestBase;

import java.net.URI;

public class DeleteRequest extends HttpRequestBase {

    /**
     * Leaves the URI unset, so setURI must be called before executing.
     */
    public DeleteRequest() {
        super();
    }

    public DeleteRequest(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }

}
