/*
 * Declares the calls a host makes on a remote street view panorama fragment, each of which may
 * throw RemoteException across the binder. initialize hands over wrapped objects with the panorama
 * options and a bundle. create builds the fragment, and createView returns its view wrapped.
 * saveState writes into the bundle it is given, and requestPanorama registers the callback.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import o.WrappedObject;

/**
 * Binder interface of a street view panorama fragment; StreetViewPanoramaFragmentProxy implements
 * it. The sendEvent calls carry the fragment's lifecycle events with no arguments.
 */
public interface PanoramaFragmentDelegate extends IInterface {
    void initialize(WrappedObject wrapper, StreetViewPanoramaOptions options, Bundle bundle) throws RemoteException;

    void create(Bundle bundle) throws RemoteException;

    WrappedObject createView(WrappedObject first, WrappedObject second, Bundle bundle) throws RemoteException;

    void sendEvent5() throws RemoteException;

    void sendEvent6() throws RemoteException;

    void sendEvent7() throws RemoteException;

    void sendEvent8() throws RemoteException;

    void sendEvent9() throws RemoteException;

    void saveState(Bundle bundle) throws RemoteException;

    void requestPanorama(PanoramaCallback callback) throws RemoteException;

    void sendEvent13() throws RemoteException;

    void sendEvent14() throws RemoteException;
}
