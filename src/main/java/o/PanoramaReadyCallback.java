/*
 * Wraps the panorama delegate that arrives over the binder in a StreetViewPanorama and passes it
 * to the app's OnStreetViewPanoramaReadyCallback.
 */
package o;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

/**
 * The binder callback that DelegatingFragment's remote panorama hands its panorama to (on the
 * served callback stub zzbs): the app's callback gets it as a StreetViewPanorama.
 */
final class PanoramaReadyCallback extends zzbs {
    private final DelegatingFragment.RemoteCallbacks owner;
    private final OnStreetViewPanoramaReadyCallback callback;

    PanoramaReadyCallback(DelegatingFragment.RemoteCallbacks owner, OnStreetViewPanoramaReadyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate delegate) {
        // Each delivered delegate gets a new wrapper, which goes straight to the callback.
        callback.onStreetViewPanoramaReady(new StreetViewPanorama(delegate));
    }
}
