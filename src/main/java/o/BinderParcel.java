/*
 * Flattens six values into a safe-parcel object. writeToParcel opens a header, writes each value
 * under a fixed field number from 1 to 6, and closes the header with the position it got at the
 * start. The constructor is package-private, so instances come from this package or from the
 * creator.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A version, a payload, three binders and a pending intent, written as fields 1 to 6 and read back
 * by ScaleCreator.
 */
public final class BinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BinderParcel> CREATOR = new ScaleCreator();
    private final int versionCode;
    private final ParcelPayload payload;
    private final IBinder binder;
    private final PendingIntent pendingIntent;
    private final IBinder secondBinder;
    private final IBinder thirdBinder;

    BinderParcel(int versionCode, ParcelPayload payload, IBinder binder, PendingIntent pendingIntent, IBinder secondBinder, IBinder thirdBinder) {
        this.versionCode = versionCode;
        this.payload = payload;
        this.binder = binder;
        this.pendingIntent = pendingIntent;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position goes to finishObjectHeader only after the last field is written,
        // so all six fields fall between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
        // With writeNull set to false, a null binder writes nothing for its field, so the reader
        // finds that field absent rather than null.
        SafeParcelWriter.writeIBinder(parcel, 3, binder, false);
        ParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, secondBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 6, thirdBinder, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
