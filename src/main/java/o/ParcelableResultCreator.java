/*
 * Creator for ParcelableResult. It walks the fields up to the header's end, reads ids 1 to 3,
 * skips all other ids, then builds the result from what it found.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reads a ParcelableResult back: its request (field 1), items (field 2) and label (field 3).
 */
final class ParcelableResultCreator implements Parcelable.Creator<ParcelableResult> {
    @Override
    public final ParcelableResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Absent fields keep ParcelableResult's own defaults, ID_TYPE and EMPTY_ITEMS, rather than
        // null. Only the label defaults to null.
        RequestOptions id = ParcelableResult.ID_TYPE;
        List<ParcelItem> items = ParcelableResult.EMPTY_ITEMS;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    id = ParcelReader.readParcelable(parcel, header, RequestOptions.CREATOR);
                    break;
                case 2:
                    // The whole list is read in one call through ParcelItem.CREATOR and replaces
                    // the default list.
                    items = ParcelReader.readTypedList(parcel, header, ParcelItem.CREATOR);
                    break;
                case 3:
                    label = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(id, items, label);
    }

    @Override
    public final ParcelableResult[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
