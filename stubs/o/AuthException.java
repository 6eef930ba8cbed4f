package o;

/** Stand-in for the loyalty SDK's exception for a refused sign-in or token (the SDK can't be had). */
public class AuthException extends BaseException {
    public AuthException(String message) {
        super(message);
    }
}
