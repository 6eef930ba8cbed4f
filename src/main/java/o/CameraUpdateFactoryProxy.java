/*
 * Client-side Binder proxy for the Maps camera-update factory. Each method writes its arguments
 * into a request parcel from obtainData and sends it through transact with a fixed transaction
 * code. It then unwraps the returned strong binder as a WrappedObject. The reply parcel is
 * recycled after the binder is read, so only the wrapper outlives the call.
 */
package o;

import app.CameraUpdateCreator;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends BaseBinderProxy implements CameraUpdateCreator {
   CameraUpdateFactoryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
   }

   @Override
   public final WrappedObject newCameraPosition(CameraPosition position) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelHelper.writeParcelable(parcel, position);
      // The transaction code must match the remote interface's numbering, and from here on parcel
      // holds the reply rather than the request.
      parcel = this.transact(7, parcel);
      WrappedObject wrapper = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   @Override
   public final WrappedObject newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelHelper.writeParcelable(parcel, latLng);
      // Arguments are read remotely in write order, so the location must come before the zoom.
      parcel.writeFloat(zoom);
      parcel = this.transact(9, parcel);
      WrappedObject wrapper = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   @Override
   public final WrappedObject newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelHelper.writeParcelable(parcel, bounds);
      // Width, height and padding follow the bounds as plain ints, in exactly this order.
      parcel.writeInt(width);
      parcel.writeInt(height);
      parcel.writeInt(padding);
      parcel = this.transact(11, parcel);
      WrappedObject wrapper = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }
}
