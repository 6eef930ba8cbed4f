/*
 * Wraps a decoded value with its class and its size in bytes; release frees it.
 */
package o;

/**
 * A decoded resource with its class and size in bytes; release gives it back (BitmapEncoder).
 */
public interface DecodedResource<T> {
    T get();

    Class<T> getResourceClass();

    int getSize();

    void release();
}
