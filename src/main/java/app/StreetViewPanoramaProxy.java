/*
 * Binder proxy for the panorama delegate that declares no calls beyond its base class.
 */
package app;

import o.BaseBinderProxy;
import android.os.IBinder;

public final class StreetViewPanoramaProxy extends BaseBinderProxy implements PanoramaDelegate {
    StreetViewPanoramaProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
