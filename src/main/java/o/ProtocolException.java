/*
 * Checked HttpException for protocol errors; constructors take nothing, a message, or a message
 * with its cause, and pass them up.
 */
package o;
import org.apache.http.HttpException;

public class ProtocolException extends HttpException {

    private static final long serialVersionUID = 82685265288806048L;

    public ProtocolException() {
        super();
    }

    public ProtocolException(final String s) {
        super(s);
    }

    public ProtocolException(final String s, Throwable e) {
        super(s, e);
    }
}
