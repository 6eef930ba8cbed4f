package o;

/**
 * The error that a SessionIdCallback receives (written from its callers: nothing more is called).
 */
public class CallbackError extends Exception {
}
