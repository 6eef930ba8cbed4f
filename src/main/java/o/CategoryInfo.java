/*
 * Parcelable with no fields of its own: writing puts out only an empty object header, and reading
 * walks to the object's end, skipping every field it finds, then returns a new instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable that ParcelData carries as field 2. What it holds is named in no file: it is
 * written and read as an object with no fields.
 */
public final class CategoryInfo extends ParcelableBase {
    public static final Parcelable.Creator<CategoryInfo> CREATOR = new Parcelable.Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel parcel) {
            // readObjectHeader gives the position where this object ends; every field before it is
            // skipped, so a parcel that does hold fields still reads as an empty CategoryInfo.
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readFieldHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new CategoryInfo();
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginObjectHeader returns is what finishObjectHeader takes; writing nothing
        // between the two gives an object with no fields.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
