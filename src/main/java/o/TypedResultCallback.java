/*
 * Two callbacks: one for a result of type T and one for an error of type E.
 */
package o;

/**
 * A callback with a result type and an error type (the two-type shape that SessionIdCallback
 * extends; o.ResultCallback is the app's own one-type callback).
 */
public interface TypedResultCallback<T, E> {
    void onResult(T result);

    void onError(E error);
}
