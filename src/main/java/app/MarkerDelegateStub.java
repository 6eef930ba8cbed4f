/*
 * Binder stub for a map marker, keyed by a fixed interface descriptor. asInterface returns the
 * local object when the binder lives in this process and wraps the binder in Proxy otherwise.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

import o.BaseBinderProxy;
import o.InterfaceBinder;

/**
 * Local side of a marker binder; asInterface gives the local marker or a proxy to a remote one.
 */
public abstract class MarkerDelegateStub extends InterfaceBinder implements MarkerDelegate {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateStub() {
        super(DESCRIPTOR);
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // queryLocalInterface only finds an object registered under the same descriptor, so both
        // sides must use this exact string.
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : new Proxy(binder);
    }

    static final class Proxy extends BaseBinderProxy implements MarkerDelegate {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
