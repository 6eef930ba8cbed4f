package o;
import org.apache.http.ProtocolVersion;

/**
 * Describes a request by its method, URI and protocol version.
 */
public interface addTouchables {
    String getMethod();

    ProtocolVersion getProtocolVersion();

    String getUri();
}
