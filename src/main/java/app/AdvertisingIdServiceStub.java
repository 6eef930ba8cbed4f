/*
 * Binder stub for the advertising-ID service interface. The constructor registers the interface
 * descriptor with the base binder, and asInterface turns a raw IBinder into an
 * AdvertisingIdInterface.
 */
package app;

import o.InterfaceBinder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends InterfaceBinder implements AdvertisingIdInterface {
    public AdvertisingIdServiceStub() {
        super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public static AdvertisingIdInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder living in this process returns its own local object; any other binder is
        // wrapped in a proxy that forwards calls across the boundary.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdvertisingIdInterface) {
            return (AdvertisingIdInterface) queryLocalInterface;
        }
        return new AdvertisingIdProxy(binder);
    }
}
