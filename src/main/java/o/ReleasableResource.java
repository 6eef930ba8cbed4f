/*
 * Declares release as its only call; no member uses the type parameter T.
 */
package o;

/**
 * A resource that CallbackDispatcher releases on the main thread.
 */
interface ReleasableResource<T> {
    void release();
}
