/*
 * Rebuilds a StreetViewPanoramaOrientation from a Parcel by reading two float fields keyed by
 * field id, and newArray gives typed arrays for the Parcelable machinery.
 */
package o;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import android.os.Parcel;
import android.os.Parcelable;

public final class SubmitTimeStampCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOrientation[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        float first = 0.0f;
        float second = 0.0f;
        // Fields may arrive in any order: id 2 fills the first float, id 3 the second, and other
        // ids are skipped, so an absent field stays 0.0f.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = ParcelReader.readFloat(parcel, header);
                }
            } else {
                first = ParcelReader.readFloat(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaOrientation(first, second);
    }
}
