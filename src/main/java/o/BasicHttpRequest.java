/*
 * Models an HTTP request as its request line plus the headers it inherits from
 * AbstractHttpMessage. The constructor that takes parts builds a BasicRequestLine and passes it to
 * the line constructor, which rejects null and keeps the method and uri. The protocol version is
 * always read through getRequestLine.
 */
package o;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.HttpRequest;
import org.apache.http.ProtocolVersion;
import org.apache.http.RequestLine;
import org.apache.http.message.BasicRequestLine;
import org.apache.http.params.HttpProtocolParams;

/**
 * Rejects null. Method and uri are copied from the line so getRequestLine can rebuild it from
 * them.
 */
public class BasicHttpRequest extends AbstractHttpMessage implements HttpRequest
{
    private final String method;
    private final String uri;
    private RequestLine requestline;

    public BasicHttpRequest(final String method, final String uri, final ProtocolVersion version) {
        this(new BasicRequestLine(method, uri, version));
    }

    public BasicHttpRequest(final RequestLine requestline) {
        super();
        if (requestline == null) {
            throw new IllegalArgumentException("Request line may not be null");
        }
        this.requestline = requestline;
        this.method = requestline.getMethod();
        this.uri = requestline.getUri();
    }
    
    @Override
    public ProtocolVersion getProtocolVersion() {
        // Delegates, so the version always comes from whichever line getRequestLine returns.
        return this.getRequestLine().getProtocolVersion();
    }
    
    @Override
    public RequestLine getRequestLine() {
        if (this.requestline == null) {
            // When no line is held, the version is taken from the message's HTTP params and
            // combined with the kept method and uri.
            final ProtocolVersion versionNoException = HttpProtocolParams.getVersion(this.getParams());
            this.requestline = new BasicRequestLine(this.method, this.uri, versionNoException);
        }
        return this.requestline;
    }
    
    @Override
    public String toString() {
        // Prints the method, uri and header group separated by single spaces. The protocol version
        // is left out.
        return new StringBuffer().append(this.method).append(" ").append(this.uri).append(" ").append(this.headergroup).toString();
    }
}
