/*
 * Parcelable request carrying a version code, request options and two callback binders, written in
 * SafeParcel format. The constructor turns raw IBinder handles into interfaces, and writeToParcel
 * turns them back into binders with asBinder.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();
  private int versionCode;
  private RequestOptions requestOptions;

  private IRequestCallback requestCallback;
  private IResultListener resultListener;

  /**
   * Package-private; a null binder gives a null interface.
   */
  ParcelableRequest(int versionCode, RequestOptions requestOptions, IBinder requestCallback, IBinder resultListenerBinder) {
    this.versionCode = versionCode;
    this.requestOptions = requestOptions;
    this.requestCallback = requestCallback == null ? null : ServiceStub.asInterface(requestCallback);
    if (resultListenerBinder == null) {
      this.resultListener = null;
    } else {
      IInterface localInterface = resultListenerBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
      // A same-process binder yields its local object directly, while a remote one is wrapped in
      // ResultListenerProxy.
      this.resultListener = (localInterface instanceof IResultListener) ? (IResultListener) localInterface : new ResultListenerProxy(resultListenerBinder);
    }
  }

  @Override
  public final void writeToParcel(Parcel parcel, int n) {
    // The header records the object length, so finishObjectHeader must close it after every field
    // is written.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    int versionCode = this.versionCode;
    // Field ids 1 to 4 tag each value in the stream, and changing one changes the written layout.
    SafeParcelWriter.writeInt(parcel, 1, versionCode);
    // false means a null value is left out of the stream instead of being written as an explicit
    // null field.
    SafeParcelWriter.writeParcelable(parcel, 2, this.requestOptions, n, false);
    IRequestCallback requestCallback = this.requestCallback;
    IBinder binder = (requestCallback == null) ? null : requestCallback.asBinder();
    SafeParcelWriter.writeIBinder(parcel, 3, binder, false);
    IResultListener resultListener = this.resultListener;
    binder = ((resultListener == null) ? null : resultListener.asBinder());
    SafeParcelWriter.writeIBinder(parcel, 4, binder, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
