package app;

import android.os.IBinder;

/**
 * Binds the panorama delegate descriptor and declares no transactions of its own.
 */
public final class StreetViewPanoramaProxy extends RemoteProxy implements PanoramaDelegate {
    StreetViewPanoramaProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
