/*
 * Rebuilds a VersionedPayload from a parcel by walking tagged fields up to the end offset it reads
 * first. Field 1 is an int, field 2 is a nested ParcelPayload, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageUrlSuffixCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // These values stand when a field is missing: 0 for the int and null for the payload.
        int value = 0;
        ParcelPayload payload = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = ParcelReader.readParcelable(parcel, header, ParcelPayload.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionedPayload(value, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionedPayload[size];
    }
}
