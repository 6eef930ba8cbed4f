/*
 * Builds a connectionless controller with an empty map, an empty set and a false flag, then
 * completes its result callback with an already successful task that holds an empty map.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The connectionless controller's availability callback: a completed task fills and completes the controller. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionlessResultCallbackTest {

    @Test
    public void aSuccessfulTaskCompletesTheControllerAndFinishesTheNotifier() {
        ConnectionlessController controller =
                new ConnectionlessController(new HashMap<>(), Collections.emptySet(), false);
        // A one-element array lets the lambda count notifier runs, since a captured local variable
        // could not be changed.
        int[] finished = new int[1];
        new ConnectionlessResultCallback(controller, () -> finished[0]++)
                .onComplete(Tasks.forResult(Collections.emptyMap()));
        assertTrue(controller.isFinished());
        // With an empty result map, the controller ends finished but not available.
        assertFalse(ConnectionlessController.isAvailable(controller));
        assertEquals(1, finished[0]);
    }
}
