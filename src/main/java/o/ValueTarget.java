/*
 * One callback that takes the posted value as a long.
 */
package o;

/**
 * Receives the value that DelayedRunnable posts.
 */
interface ValueTarget {
    void accept(long value);
}
