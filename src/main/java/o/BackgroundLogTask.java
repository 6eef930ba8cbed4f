package o;

import android.os.Bundle;

/**
 * Runs once per instance. It reads the timestamp from owner when run executes, not when the task
 * is built.
 */
final class BackgroundLogTask implements Runnable {

  private final BackgroundEvent owner;

  @Override
  public final void run() {
    BackgroundEvent owner = this.owner;
    ActivityTracker tracker = owner.tracker;
    long timestamp = owner.timestampMillis;
    // Called before the log line and the event, keeping that order.
    tracker.service.v_();
    tracker.service.C_().ImmLeaksCleaner()
        .MediaBrowserCompat$CustomActionResultReceiver("Application going to the background");
    // The event carries the owner's timestamp and an empty Bundle.
    tracker.service.RemoteActionCompatParcelizer()
        .MediaBrowserCompat$CustomActionResultReceiver("auto", "_ab", timestamp, new Bundle());
  }

  BackgroundLogTask(BackgroundEvent owner) {
    this.owner = owner;
  }

}
