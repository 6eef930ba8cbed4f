/*
 * Checked HttpException subtype whose constructors pass an optional message and cause unchanged to
 * the superclass.
 */
package o;
import org.apache.http.HttpException;

public class BaseNetworkException extends HttpException {
    private static final long serialVersionUID = 4418824536372559326L;

    public BaseNetworkException() {
        super();
    }

    public BaseNetworkException(final String s) {
        super(s);
    }

    public BaseNetworkException(final String message, Throwable cause) {
        super(message, cause);
    }
}
