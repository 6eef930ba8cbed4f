package o;

public class ProtocolException extends HttpBaseException {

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
