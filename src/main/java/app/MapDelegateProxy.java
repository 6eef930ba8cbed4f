/*
 * Forwards map operations to a remote map delegate over a binder, one transaction code per method.
 * Arguments are written into a data parcel from obtainData, then sent with transact, or with
 * transactForReply when a result is expected. Each method that reads a reply recycles that reply
 * parcel before returning. The returned marker and UI-settings objects are binder-backed
 * delegates, so later calls on them also cross the process boundary.
 */
package app;

import o.InfoWindowClickListener;
import o.MapClickCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import o.WrappedObject;
import o.BaseBinderProxy;
import o.ParcelHelper;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the remote map delegate; each call writes its arguments and transacts a fixed code.
 */
public final class MapDelegateProxy extends BaseBinderProxy implements GoogleMapDelegate {
    MapDelegateProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy speaks to and must match the
        // service side.
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void moveCamera(WrappedObject update) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, update);
        // Camera updates are passed as wrapped binder objects rather than plain values, so the
        // remote side can use them directly.
        transact(4, data);
    }

    @Override
    public final void animateCamera(WrappedObject update) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, update);
        transact(5, data);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, options);
        // The reply holds the new marker's binder, and it is recycled only after that binder has
        // been read.
        Parcel reply = transactForReply(11, data);
        MarkerDelegate marker = MarkerDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return marker;
    }

    @Override
    public final void clear() throws RemoteException {
        // No arguments are needed, so an unfilled data parcel is sent as is.
        transact(14, obtainData());
    }

    @Override
    public final void setMapType(int type) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(type);
        transact(16, data);
    }

    @Override
    public final boolean isMyLocationEnabled() throws RemoteException {
        // The boolean is read through ParcelHelper so it is decoded the same way
        // setMyLocationEnabled encoded it.
        Parcel reply = transactForReply(21, obtainData());
        boolean enabled = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeBoolean(data, enabled);
        transact(22, data);
    }

    @Override
    public final Location getMyLocation() throws RemoteException {
        Parcel reply = transactForReply(23, obtainData());
        // The location is read with Location.CREATOR, so the reply's encoding decides whether a
        // Location or null comes back.
        Location location = ParcelHelper.createParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final UiSettingsDelegate getUiSettings() throws RemoteException {
        UiSettingsDelegate uiSettings;
        Parcel reply = transactForReply(25, obtainData());
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply yields a null settings delegate instead of a proxy wrapping
        // nothing.
        if (binder == null) {
            uiSettings = null;
        } else {
            // If the binder lives in this process, its local object is used directly; otherwise
            // calls go through a new proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            if (localInterface instanceof UiSettingsDelegate) {
                uiSettings = (UiSettingsDelegate) localInterface;
            } else {
                uiSettings = new UiSettingsDelegateProxy(binder);
            }
        }
        reply.recycle();
        return uiSettings;
    }

    @Override
    public final void setOnMapClickListener(MapClickCallback listener) throws RemoteException {
        Parcel data = obtainData();
        // Listeners travel as binder interfaces, so the remote map can call back into this process
        // when a click occurs.
        ParcelHelper.writeInterface(data, listener);
        transact(28, data);
    }

    @Override
    public final void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, listener);
        transact(30, data);
    }

    @Override
    public final void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, listener);
        transact(32, data);
    }

    @Override
    public final void setInfoWindowAdapter(InfoWindowAdapterDelegate adapter) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, adapter);
        transact(33, data);
    }

    @Override
    public final void setContentDescription(String description) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(description);
        // Codes are fixed by the remote interface, so 61 must stay in step with the service's
        // numbering.
        transact(61, data);
    }
}
