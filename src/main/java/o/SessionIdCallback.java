package o;

/**
 * A TypedResultCallback whose error type is fixed to CallbackError. Only the result type varies.
 */
public interface SessionIdCallback<T> extends TypedResultCallback<T, CallbackError> { }
