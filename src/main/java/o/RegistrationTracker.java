/*
 * Holds pending task sources in a synchronized set so that different threads can add and remove
 * them; iterating over it still needs a lock on the set.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the pending registrations, each by its task source; RegistrationRemover takes one off when
 * its task completes.
 */
final class RegistrationTracker {
    final Set<TaskCompletionSource<?>> registrations = Collections.synchronizedSet(new HashSet<>());
}
