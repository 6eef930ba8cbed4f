/*
 * Holds static stream helpers; the private constructor keeps the class from being instantiated.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers (o.FileBytesReader).
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes a stream, ignoring null and a failing close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a runtime exception from close still propagates.
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
