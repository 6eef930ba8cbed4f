/*
 * Runs the Call once, and only when that throws SecurityException runs it a second time with the
 * Binder calling identity cleared.
 */
package o;

import android.os.Binder;

/**
 * Runs a provider call; one refused for the calling identity is tried again under this process's
 * own identity.
 */
final class SafeCaller {
    interface Call<V> {
        V run();
    }

    private SafeCaller() {
    }

    static <V> V call(Call<V> call) {
        try {
            return call.run();
        } catch (SecurityException e) {
            // The finally block restores the identity even when the retry throws, and a second
            // SecurityException propagates to the caller.
            long token = Binder.clearCallingIdentity();
            try {
                return call.run();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
