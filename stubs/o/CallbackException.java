package o;

/**
 * Stand-in for the third-party sign-in SDK's failure (the SDK is not rebuilt): what a
 * o.LoginCallback is given, any exception with a message (a refused sign-in is an o.AuthException).
 */
public interface CallbackException {
    String getMessage();
}
