package o;

/**
 * Describes a request by its method, URI and protocol version.
 */
public interface addTouchables {
    String getMethod();

    addFocusables getProtocolVersion();

    String getUri();
}
