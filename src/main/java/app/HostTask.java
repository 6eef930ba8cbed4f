package app;

/**
 * A task handed to a ComponentHost, run when the host processes its pending tasks.
 */
interface HostTask extends Runnable {
}
