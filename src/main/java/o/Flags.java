/*
 * The enum has a single constant, so values() has length one and valueOf accepts only
 * releaseWorkerWhenIdle.
 */
package o;

/**
 * The measurement scheduler's switches (QueueWorker reads them through Scheduler.getConfig). Their
 * defaults are in no file, and the flag service that could set them is not on this host, so each
 * is off.
 */
enum Flags {
    releaseWorkerWhenIdle
}
