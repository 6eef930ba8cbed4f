/*
 * Logs each uncaught thread exception as an error, together with a name given at construction,
 * through the owner's logger.
 */
package o;

final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {

  private final WorkerHost owner;

  /** Name logged together with each uncaught exception. */
  private final String threadName;

  public ThreadExceptionHandler(WorkerHost owner, String threadName) {
    this.owner = owner;
    Checks.checkNotNull(threadName);
    this.threadName = threadName;
  }

  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    // Locks on the handler, so concurrent failures log one at a time.
    synchronized (this) {
      owner.getLogger().error().log(threadName, e);
    }
  }
}
