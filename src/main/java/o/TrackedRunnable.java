/*
 * Runs a Runnable through a WorkTracker, with a start call before it and a finish call after it.
 */
package o;
import io.reactivex.Scheduler;

final class TrackedRunnable implements Runnable {

	private final Runnable runnable;
	private final WorkTracker tracker;

	TrackedRunnable(Scheduler dispatcher, WorkTracker tracker, Runnable runnable) {
		this.tracker = tracker;
		this.runnable = runnable;
	}

	@Override
	public final void run() {
		tracker.start();
		tracker.execute(runnable);
		// If execute throws, this finish call is never reached.
		tracker.finish();
	}
}
