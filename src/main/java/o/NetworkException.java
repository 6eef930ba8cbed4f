/*
 * Network failure type adding nothing to BaseNetworkException; each constructor forwards its
 * message and cause unchanged.
 */
package o;

public class NetworkException extends BaseNetworkException {

    private static final long serialVersionUID = 6830063487001091803L;

    public NetworkException() {
        super();
    }

    public NetworkException(final String s) {
        super(s);
    }

    public NetworkException(final String message, Throwable cause) {
        super(message, cause);
    }
}
