/*
 * onResume sets one flag and onPause clears it; the flag starts false, so a new tracker reads as
 * not resumed.
 */
package o;

/**
 * Whether the app's activity is resumed, as ActivityTimer hears it.
 */
final class LifecycleTracker {
    private final ActivityTimer owner;
    private boolean resumed;

    LifecycleTracker(ActivityTimer owner) {
        this.owner = owner;
    }

    final void onResume() {
        resumed = true;
    }

    final void onPause() {
        resumed = false;
    }
}
