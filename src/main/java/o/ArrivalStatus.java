/*
 * Implementers receive each posted time as a long and return nothing back to the poster.
 */
package o;

/**
 * Receives the time that ArrivalStatusRunnable posts.
 */
interface ArrivalStatus {
    void update(long time);
}
