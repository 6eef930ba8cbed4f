/*
 * Parcels an object that keeps no data: writing emits only an empty object header, and reading
 * walks the header's extent, skipping every field. Any field another writer put in is read and
 * dropped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable that ParcelData carries as field 3. What it holds is named in no file: it is
 * written and read as an object with no fields.
 */
public final class RegistrationInfo extends ParcelableBase {
    public static final Parcelable.Creator<RegistrationInfo> CREATOR = new Parcelable.Creator<RegistrationInfo>() {
        @Override
        public RegistrationInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            // Loops by position up to the end offset from the header, so fields of any id or size
            // are passed over.
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readFieldHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new RegistrationInfo();
        }

        @Override
        public RegistrationInfo[] newArray(int size) {
            return new RegistrationInfo[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
