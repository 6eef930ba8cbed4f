/*
 * Rebuilds a status result from a parcel by walking its fields until the recorded end position.
 * Only field 1 is decoded, as a Status. Unknown fields are skipped, so a parcel with extra fields
 * still decodes.
 */
package app;

import o.ParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelableCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header check returns the position where this object's data ends, which bounds the
        // loop.
        int end = ParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.common.api.Status status = null;
        // Field 1 holds the status; any other field is skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.fieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
                continue;
            }
            status = ParcelReader.readParcelable(parcel, header, com.google.android.gms.common.api.Status.CREATOR);
        }
        // Confirms reading stopped exactly at the end position, catching a misaligned parcel.
        ParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appeared, the result wraps a null status.
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
