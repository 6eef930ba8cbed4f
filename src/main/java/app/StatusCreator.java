/*
 * Rebuilds a Status from a parcel holding one length-bounded object made of tagged fields, reading
 * fields by id until the object's end position.
 */
package app;

import o.ParcelReader;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Reads the object header and returns the position where this object's data ends.
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        String read = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    read = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                // The version code is read, but only the status code, string and PendingIntent
                // reach the constructed Status.
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                // Unknown field ids are skipped by their recorded length, so fields added by newer
                // writers do not break reading.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.common.api.Status(statusCode, read, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.api.Status[i];
    }
}
