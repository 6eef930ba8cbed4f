/*
 * Reads and writes ParcelItem as a safe-parcel object with no fields. Writing emits only an empty
 * object header. Reading skips every field it meets, so a parcel from a writer that adds fields
 * still parses.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of ParcelableResult's list (field 2). What it holds is named in no file: it is written
 * and read as an object with no fields.
 */
public final class ParcelItem extends ParcelableBase {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            // Each field header is read and then skipped by its size, which moves the position on
            // toward end.
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readFieldHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ParcelItem();
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
