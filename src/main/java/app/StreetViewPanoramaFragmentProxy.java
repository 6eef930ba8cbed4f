/*
 * Client-side Binder proxy for the panorama fragment delegate. Each method packs its arguments, in
 * order, into a Parcel from obtainData and sends it under a fixed transaction code. Calls with no
 * result use transactVoid. createView and saveState use transactForReply, then read the reply and
 * recycle it. No method here uses code 11.
 */
package app;

import o.WrappedObject;
import o.BaseBinderProxy;
import o.ParcelHelper;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class StreetViewPanoramaFragmentProxy extends BaseBinderProxy implements PanoramaFragmentDelegate {
    StreetViewPanoramaFragmentProxy(IBinder iBinder) {
        // The descriptor string names the remote interface that this proxy talks to.
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final void initialize(WrappedObject wrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, wrapper);
        ParcelHelper.writeParcelable(parcel, streetViewPanoramaOptions);
        ParcelHelper.writeParcelable(parcel, bundle);
        // Argument order in the parcel is the wire order: wrapper, options, then bundle.
        this.transactVoid(2, parcel);
    }

    @Override
    public final void create(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        this.transactVoid(3, parcel);
    }

    @Override
    public final WrappedObject createView(WrappedObject first, WrappedObject second, Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, first);
        ParcelHelper.writeInterface(parcel, second);
        ParcelHelper.writeParcelable(parcel, bundle);
        // The reply carries one strong binder, which is wrapped as a WrappedObject before the
        // reply is recycled.
        Parcel reply = this.transactForReply(4, parcel);
        WrappedObject view = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    /**
     * Each sendEventN call sends an empty Parcel under code N and expects no result.
     */
    @Override
    public final void sendEvent5() throws RemoteException {
        this.transactVoid(5, this.obtainData());
    }

    @Override
    public final void sendEvent6() throws RemoteException {
        this.transactVoid(6, this.obtainData());
    }

    @Override
    public final void sendEvent7() throws RemoteException {
        this.transactVoid(7, this.obtainData());
    }

    @Override
    public final void sendEvent8() throws RemoteException {
        this.transactVoid(8, this.obtainData());
    }

    @Override
    public final void sendEvent9() throws RemoteException {
        this.transactVoid(9, this.obtainData());
    }

    @Override
    public final void saveState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        // The reply replaces the outgoing parcel variable. The caller's bundle is filled from it
        // only when the leading int is non-zero, so a zero leaves the bundle unchanged.
        parcel = this.transactForReply(10, parcel);
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        parcel.recycle();
    }

    @Override
    public final void requestPanorama(PanoramaCallback callback) throws RemoteException {
        Parcel parcel = this.obtainData();
        // The callback goes out as an interface binder under code 12.
        ParcelHelper.writeInterface(parcel, callback);
        this.transactVoid(12, parcel);
    }

    @Override
    public final void sendEvent13() throws RemoteException {
        this.transactVoid(13, this.obtainData());
    }

    @Override
    public final void sendEvent14() throws RemoteException {
        this.transactVoid(14, this.obtainData());
    }
}
