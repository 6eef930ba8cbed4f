/*
 * Declares the remote calls a client makes on a map: camera updates, markers, map type, the
 * my-location layer, UI settings, click callbacks, an info-window adapter and accessibility text.
 * Every method may throw RemoteException because the call crosses a binder. Camera updates travel
 * as WrappedObject values, and listeners and adapters are passed in as callback objects.
 */
package app;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

import o.InfoWindowClickListener;
import o.MapClickCallback;
import o.WrappedObject;

/**
 * Binder interface of a map; MapDelegateProxy implements it.
 */
public interface GoogleMapDelegate extends IInterface {
    void moveCamera(WrappedObject update) throws RemoteException;

    void animateCamera(WrappedObject update) throws RemoteException;

    /**
     * Returns a MarkerDelegate through which the added marker is reached afterwards.
     */
    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    void clear() throws RemoteException;

    void setMapType(int type) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    Location getMyLocation() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    void setOnMapClickListener(MapClickCallback listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException;

    void setInfoWindowAdapter(InfoWindowAdapterDelegate adapter) throws RemoteException;

    void setContentDescription(String description) throws RemoteException;
}
