/*
 * Three callbacks with no return value; execute receives the runnable to run.
 */
package o;

/**
 * Tracks one piece of work that TrackedRunnable runs: start, the run itself, finish.
 */
interface WorkTracker {
    void start();

    void execute(Runnable runnable);

    void finish();
}
