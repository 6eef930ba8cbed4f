/*
 * Declares, as a binder interface, the map click method that receives the tapped point as a
 * LatLng.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/**
 * Binder interface of a map click listener; MapClickListenerStub dispatches to it.
 */
public interface MapClickCallback extends IInterface {
    void onMapClick(LatLng latLng);
}
