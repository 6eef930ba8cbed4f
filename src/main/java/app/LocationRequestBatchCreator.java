/*
 * Rebuilds a LocationRequestBatch from a parcel written in field-id form. It reads the object
 * header to learn where the object ends, then reads one field after another until that point.
 * Fields missing from the parcel keep their defaults of null or false.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import o.ParcelReader;

/**
 * Reads a LocationRequestBatch back: its requests (field 1), its two flags (fields 2 and 3) and
 * its extra (field 5).
 */
final class LocationRequestBatchCreator implements Parcelable.Creator<LocationRequestBatch> {
    @Override
    public final LocationRequestBatch createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        List<LocationRequest> requests = null;
        boolean first = false;
        boolean second = false;
        ParcelableExtra extra = null;
        // Fields may come in any order, and an id that appears twice keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    requests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    first = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    second = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    extra = ParcelReader.readParcelable(parcel, header, ParcelableExtra.CREATOR);
                    break;
                default:
                    // Unknown ids, such as 4 here, are skipped by the length in their header, so
                    // parcels that carry extra fields still read.
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestBatch(requests, first, second, extra);
    }

    @Override
    public final LocationRequestBatch[] newArray(int size) {
        // An array of nulls of the requested size, as Parcelable.Creator requires for reading
        // arrays.
        return new LocationRequestBatch[size];
    }
}
