/*
 * A Factory builds one Rewinder for each data object and reports the data class it accepts.
 */
package o;

import java.io.IOException;

/**
 * Hands out the same data again from its start (StreamRewinder); cleanup frees what it holds.
 */
public interface Rewinder<T> {
    T read() throws IOException;

    void cleanup();

    interface Factory<T> {
        Rewinder<T> build(T data);

        Class<T> getDataClass();
    }
}
