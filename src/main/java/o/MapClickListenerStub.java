/*
 * A binder stub for the map click listener. Transaction code 1 unmarshals a LatLng, passes it to
 * onMapClick, and writes an empty success reply.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapClickListenerStub extends InterfaceBinder implements MapClickCallback {
    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override // o.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            onMapClick(ParcelHelper.createParcelable(parcel, LatLng.CREATOR));
            parcel2.writeNoException();
            return true;
        }
        // Any other code is reported as not handled.
        return false;
    }
}
