/*
 * Keeps the listener in a ListenerHolder until release sets it to null. release is synchronized on
 * the transport, and asBinder returns the transport itself because it is the Binder that is sent.
 */
package o;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

/**
 * The transport that hands the fused location provider's updates to an app's LocationListener; the notifiers
 * (LocationNotifier, AvailabilityNotifier) are made for it and read nothing of it. It is the
 * binder the location service sends to (LocationClientManager); released, it drops its listener.
 */
final class ListenerTransport extends Binder implements ListenerStub {
    private ListenerHolder<LocationListener> holder;

    ListenerTransport(ListenerHolder<LocationListener> holder) {
        this.holder = holder;
    }

    final synchronized void release() {
        this.holder = null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
