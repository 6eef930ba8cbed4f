/*
 * A single query reporting whether reading has consumed the stream's last data.
 */
package o;

/**
 * Tells whether a stream has reached its end (TeeReader).
 */
public interface StreamEndSensor {
    boolean isEndReached();
}
