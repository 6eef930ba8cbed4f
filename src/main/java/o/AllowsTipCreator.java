/*
 * Rebuilds a SettingsStates from a parcel laid out as a header followed by tagged fields. Each
 * field header selects one of six boolean slots by id, and the six values are then passed to the
 * constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllowsTipCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and the loop
        // below reads fields until the position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel leaves its flag false.
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        // Fields 1 to 6 each carry one boolean; unknown fields are skipped
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    flag1 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    flag2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    flag4 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    flag5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    flag6 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs with the same end offset once every field has been consumed, before the object is
        // built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 1 to 6, so reordering either side would swap flags.
        return new SettingsStates(flag1, flag2, flag3, flag4, flag5, flag6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a SettingsStates array so it matches the objects createFromParcel builds.
        return new SettingsStates[size];
    }
}
