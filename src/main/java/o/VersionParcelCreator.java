/*
 * Rebuilds a VersionParcel by walking the fields up to the end position that the object header
 * gives, keeping field 1 and skipping every other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a VersionParcel back: its version, field 1.
 */
final class VersionParcelCreator implements Parcelable.Creator<VersionParcel> {
    @Override
    public final VersionParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Stays 0 when the parcel has no field 1.
        int version = 0;
        // Unknown fields are skipped rather than rejected, so parcels with extra fields still
        // read; if field 1 appears twice, the last one wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionParcel(version);
    }

    @Override
    public final VersionParcel[] newArray(int size) {
        return new VersionParcel[size];
    }
}
