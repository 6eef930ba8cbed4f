/*
 * Tags a tracker on a container and runs it, then tags a second tracker on the same container and
 * runs the first one again.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tracker runs its callback only while it is the one tagged on its container. */
@RunWith(RobolectricTestRunner.class)
public class RequestTrackerTest {

    @Test
    public void runsOnlyWhileCurrent() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        RequestTracker tracker = new RequestTracker(container, runs::incrementAndGet);
        // Attaching makes this tracker the current one for the container, so its run counts once.
        RequestTracker.attach(container, tracker);
        tracker.runIfCurrent();
        assertEquals(1, runs.get());
        // The newer tracker replaces the tag, so the first one's run is skipped and the count
        // stays at one.
        RequestTracker.attach(container, new RequestTracker(container, runs::incrementAndGet));
        tracker.runIfCurrent();
        assertEquals(1, runs.get());
    }
}
