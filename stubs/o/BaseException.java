package o;

/** Stand-in for the loyalty SDK's base exception (the SDK can't be had): what its calls throw besides IOException. */
public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
