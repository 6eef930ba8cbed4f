/*
 * Remote interface that builds camera updates from a full position, from bounds plus view size and
 * padding, or from a point plus zoom, and returns each result as a WrappedObject handle.
 */
package app;

import o.WrappedObject;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateCreator extends IInterface {
    WrappedObject newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    WrappedObject newLatLngBounds(LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    WrappedObject newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
