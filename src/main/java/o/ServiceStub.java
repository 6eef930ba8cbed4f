/*
 * Wraps the binder in a lambda whose single method returns that same binder.
 */
package o;

import android.os.IBinder;

/**
 * Gives the IRequestCallback that a binder stands for (ParcelableRequest's field 3).
 */
final class ServiceStub {
    private ServiceStub() {
    }

    static IRequestCallback asInterface(IBinder binder) {
        return () -> binder;
    }
}
