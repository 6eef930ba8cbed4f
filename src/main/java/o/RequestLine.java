/*
 * Its three getters give the method, URI and protocol version of one request.
 */
package o;
import org.apache.http.ProtocolVersion;

/**
 * Describes a request by its method, URI and protocol version.
 */
public interface RequestLine {
    String getMethod();

    ProtocolVersion getProtocolVersion();

    String getUri();
}
