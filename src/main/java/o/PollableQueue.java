package o;

/**
 * Offering without blocking and regular poll.
 *
 * @param <T> the value type
 */
public interface PollableQueue<T> extends ValueQueue<T> {

    /**
     * Poll the next available value from the queue
     *
     * @return null if empty or a value if there was still one left
     */
    @Override
    T poll();

}
