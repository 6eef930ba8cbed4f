/*
 * A closable resource read as T, plus a factory that builds one from data and reports its type.
 */
package o;

import java.io.IOException;

public interface Resource<T> {
    void close();

    T read() throws IOException;

    public interface Factory<T> {
        Resource<T> create(T data);

        Class<T> type();
    }
}
