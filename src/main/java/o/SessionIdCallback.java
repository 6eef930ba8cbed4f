package o;

/**
 * A ResultCallback whose error type is fixed to CallbackError. Only the result type varies.
 */
public interface SessionIdCallback<T> extends ResultCallback<T, CallbackError> { }
