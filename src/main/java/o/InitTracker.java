/*
 * Two process-wide atomic counters that any thread can bump without locks; the component passed to
 * track is only counted, not kept.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the analytics components made (track) and those initialized (markInitialized).
 */
final class InitTracker {
    private static final AtomicInteger tracked = new AtomicInteger();
    private static final AtomicInteger initialized = new AtomicInteger();

    private InitTracker() {
    }

    static void track(InitializableComponent component) {
        tracked.incrementAndGet();
    }

    static void markInitialized() {
        initialized.incrementAndGet();
    }
}
