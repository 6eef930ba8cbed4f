/*
 * Runnable that, on the worker thread, logs a verbose background message and then records an "_ab"
 * event under origin "auto", stamped with the owner's timestamp.
 */
package o;

import android.os.Bundle;

final class BackgroundLogTask implements Runnable {

  private final BackgroundEvent owner;

  @Override
  public final void run() {
    BackgroundEvent owner = this.owner;
    ActivityTracker tracker = owner.tracker;
    long timestamp = owner.timestampMillis;
    // The thread check runs before both log calls, so neither one runs off the worker thread.
    tracker.service.checkOnWorkerThread();
    tracker.service.log().verbose()
        .log("Application going to the background");
    tracker.service.eventLogger()
        .log("auto", "_ab", timestamp, new Bundle());
  }

  BackgroundLogTask(BackgroundEvent owner) {
    this.owner = owner;
  }

}
