package o;

/**
 * A queue of values with non-blocking offer and poll.
 *
 * @param <T> the value type
 */
public interface ValueQueue<T> {

    /**
     * Instruct the queue to become empty
     */
    void clear();

    /**
     * Returns true if the queue is empty at the moment
     *
     * @return true if empty
     */
    boolean isEmpty();

    /**
     * Tries to enqueue the next value.
     *
     * @param value the value to enqueue.
     * @return true if successful, false if not.
     */
    boolean offer(T value);

    /**
     * Poll the next available value from the queue
     *
     * @return null if empty or a value if there was still one left
     */
    T poll();

}
