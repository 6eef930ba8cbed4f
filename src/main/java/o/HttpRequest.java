/*
 * Holds a method string that is set once and read back through method().
 */
package o;

/**
 * An HTTP request: its method.
 */
public class HttpRequest {
    private final String method;

    public HttpRequest(String method) {
        this.method = method;
    }

    public String method() {
        return method;
    }
}
