/*
 * Rebuilds a VersionedName from a parcel. It reads an object header that gives the end position,
 * then loops over field headers until that position. Field 1 is read as the string, 2 as the int
 * and 3 as the long, and any other id is skipped, so unknown fields are tolerated. Fields absent
 * from the parcel keep their starting values of null, 0 and -1.
 */
package app;

import o.ParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntryCreator
implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        long longValue = -1;
        String stringValue = null;
        int intValue = 0;
        do {
            if (parcel.dataPosition() >= end) {
                ParcelReader.ensureAtEnd(parcel, end);
                return new VersionedName(stringValue, intValue, longValue);
            }
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
                case 3: {
                    longValue = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 2: {
                    intValue = ParcelReader.readInt(parcel, header);
                    continue;
                }
                // Case 1 drops out of the switch to the string read below, while every other case
                // continues the loop directly.
                case 1: 
            }
            stringValue = ParcelReader.readString(parcel, header);
        } while (true);
    }

    public final Object[] newArray(int size) {
        return new VersionedName[size];
    }
}
