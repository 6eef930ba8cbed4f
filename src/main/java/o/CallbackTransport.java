/*
 * Serves as its own binder and holds the callback's ListenerHolder until release clears it.
 */
package o;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

/**
 * The transport that hands the fused location provider's updates to an app's LocationCallback; the notifiers
 * (LocationNotifier, AvailabilityNotifier) are made for it and read nothing of it. It is the
 * binder the location service sends to (LocationClientManager); released, it drops its callback.
 */
final class CallbackTransport extends Binder implements CallbackStub {
    private ListenerHolder<LocationCallback> holder;

    CallbackTransport(ListenerHolder<LocationCallback> holder) {
        this.holder = holder;
    }

    /**
     * Synchronized on the transport, so clearing the holder is seen by any code that takes the
     * same lock. A second call only sets null again.
     */
    final synchronized void release() {
        this.holder = null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
