package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A ThreadFactory which always uses the supplied name prefix and priority
 * and creates daemon threads.
 */
public final class NamedThreadFactory
        extends AtomicLong
        implements ThreadFactory {
    /**
     * AtomicLong is Serializable, so this class inherits that and declares its own id.
     */
    private static final long serialVersionUID = -7789753024099756196L;
    /**
     * The name prefix.
     */
    final String prefix;
    /**
     * The priority of the threads.
     */
    final int priority;

    /**
     * Does the factory create non-blocking threads?
     */
    final boolean nonBlocking;

    /**
     * Constructs the factory with the parameters.
     *
     * @param prefix   the name prefix
     */
    public NamedThreadFactory(final String prefix) {
        // 5 equals Thread.NORM_PRIORITY.
        this(prefix, 5, false);
    }

    /**
     * Constructs the factory with the parameters.
     *
     * @param prefix   the name prefix
     * @param priority the thread priority
     */
    public NamedThreadFactory(final String prefix, final int priority) {
        this(prefix, priority, false);
    }

    /**
     * Constructs the factory with the parameters.
     *
     * @param prefix      the name prefix
     * @param priority    the thread priority
     * @param nonBlocking should the factory create non-blocking threads?
     */
    public NamedThreadFactory(final String prefix, final int priority, final boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // The inherited atomic counter numbers threads from 1, so the first thread is "prefix-1",
        // then "prefix-2". This holds even when threads are created concurrently.
        String name = new StringBuilder(prefix).append('-').append(incrementAndGet()).toString();

        Thread t;

        if (nonBlocking) {
            t = new NonBlockingThread(r, name);
        } else {
            t = new Thread(r, name);
        }

        // Throws IllegalArgumentException outside 1..10. The value is also capped at the thread
        // group's maximum.
        t.setPriority(priority);

        // Daemon threads do not keep the JVM alive once other threads finish.
        t.setDaemon(true);

        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }

    /**
     * The Thread type used for threads created in non-blocking mode.
     */
    static final class NonBlockingThread extends Thread {

        /**
         * Creates this thread with the given parameters.
         *
         * @param run  the runnable
         * @param name the thread name
         */
        NonBlockingThread(final Runnable run, final String name) {
            // Adds no behaviour; the type exists so code can test threads with instanceof.
            super(run, name);
        }

    }

}
