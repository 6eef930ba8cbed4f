/*
 * Rebuilds a BinderParcel from a parcel by reading tagged fields up to the object's end position,
 * then passes that end to checkObjectEnd.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScaleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelPayload payload = null;
        // The loop stops at this position, so fields belonging to whatever follows in the parcel
        // are not read.
        int end = ParcelReader.readObjectEnd(parcel);
        IBinder iBinder = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        // versionCode defaults to 1 when field 1 is absent; the other fields stay null.
        int versionCode = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Fields may come in any order, and a repeated id overwrites the earlier value.
            // Unknown ids are skipped, so extra fields do not stop the read.
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = ParcelReader.readParcelable(parcel, header, ParcelPayload.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    iBinder3 = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkObjectEnd(parcel, end);
        return new BinderParcel(versionCode, payload, iBinder, pendingIntent, iBinder2, iBinder3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed as BinderParcel to match what createFromParcel returns.
        return new BinderParcel[i];
    }
}
