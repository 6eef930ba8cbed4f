package o;

/** Stand-in for the loyalty SDK's exception for a token that can no longer be used (the SDK can't be had). */
public class TokenException extends BaseException {
    public TokenException(String message) {
        super(message);
    }
}
