package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateCreator extends IInterface {
    RemoteHandle newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    RemoteHandle newLatLngBounds(LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    RemoteHandle newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
