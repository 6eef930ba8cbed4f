/*
 * Rebuilds ParcelData from a parcel written as a header followed by tagged fields. Each field
 * header's id selects status (1), category (2) or registration (3). Unknown ids are skipped, and
 * fields that never appear stay 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        // Returns a ParcelData array so that typed array creation works for this Parcelable.
        return new ParcelData[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int start = ParcelReader.validateObjectHeader(parcel);
        int status = 0;
        CategoryInfo category = null;
        RegistrationInfo registration = null;
        // The value returned by validateObjectHeader is the position where the object's fields
        // end, so the loop reads headers until the parcel reaches it.
        while (parcel.dataPosition() < start) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(fieldHeader)) {
                case 1: {
                    status = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                }
                case 2: {
                    category = ParcelReader.readParcelable(parcel, fieldHeader, CategoryInfo.CREATOR);
                    break;
                }
                case 3: {
                    registration = ParcelReader.readParcelable(parcel, fieldHeader, RegistrationInfo.CREATOR);
                    break;
                }
                default: {
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;
                }
            }
        }
        // The same end position is passed to checkEnd after the loop, before the object is built.
        ParcelReader.checkEnd(parcel, start);
        return new ParcelData(status, category, registration);
    }
}
