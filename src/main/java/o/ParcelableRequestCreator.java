/*
 * Turns a safe-parcel object back into a ParcelableRequest by reading fields by id up to the
 * header's end. Any field that is not present keeps its default. The item is read through
 * RequestOptions.CREATOR and the two binders as raw IBinders.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A raw Parcelable.Creator, so both methods are typed as Object, although each returns
 * ParcelableRequest values.
 */
public final class ParcelableRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Builds arrays of ParcelableRequest, the type createFromParcel returns.
        return new ParcelableRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop reads no further than it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // These are the defaults for fields absent from the parcel: version 1, everything else
        // null.
        int versionCode = 1;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        RequestOptions item = null;
        int header;
        while (parcel.dataPosition() < end) {
            header = ParcelReader.readFieldHeader(parcel);
            // Field ids are 1 for version, 2 for item, and 3 and 4 for the two binders. Unknown
            // ids are skipped, so extra fields do not break parsing.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // If an id appears twice, the later field overwrites the earlier one; this
                    // holds for every id here.
                    item = ParcelReader.readParcelable(parcel, header, RequestOptions.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    iBinder2 = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs once after the loop, so a field that overran end is caught here rather than inside
        // a typed read.
        ParcelReader.ensureAtEnd(parcel, end);
        // The binder order matches the field ids: 3 first, then 4.
        return new ParcelableRequest(versionCode, item, iBinder, iBinder2);
    }
}
