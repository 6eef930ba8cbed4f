/*
 * Remote interface for a map component. The host drives it through lifecycle calls (create, start,
 * resume, pause, stop, destroy, low memory) and saves and restores state through a Bundle, while
 * views and contexts cross the boundary as WrappedObject handles.
 */
package app;

import o.WrappedObject;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapDelegate extends IInterface {
    void getMap(WrappedObject handle, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    WrappedObject initialize(WrappedObject handle, WrappedObject otherHandle, Bundle bundle) throws RemoteException;

    void onCreate() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onFeesUpdated(DelegateCallback callback) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onRestoreState(Bundle bundle) throws RemoteException;

    void onSaveState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
