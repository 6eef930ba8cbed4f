/*
 * One callback that receives a time as a long.
 */
package o;

/**
 * Receives the time that TickRunnable posts.
 */
interface Ticker {
    void tick(long time);
}
