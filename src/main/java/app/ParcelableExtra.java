/*
 * Reads and writes an empty parcelable in the header-framed format of ParcelReader and
 * ParcelWriter. Writing opens an object header and closes it with nothing between. Reading takes
 * the position where the object ends, skips every field before it and builds a fresh instance.
 */
package app;

import o.ParcelReader;
import o.ParcelWriter;
import o.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable that LocationRequestBatch carries as field 5. What it holds is named in no file:
 * it is written and read as an object with no fields.
 */
public final class ParcelableExtra extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableExtra> CREATOR = new Parcelable.Creator<ParcelableExtra>() {
        @Override
        public ParcelableExtra createFromParcel(Parcel parcel) {
            // The header gives the position where this object's fields end, so reading stops there
            // even when more data follows in the parcel.
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // No field is known, so each one is skipped using its own header; a parcel written
                // with fields still reads.
                ParcelReader.skipField(parcel, ParcelReader.readFieldHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ParcelableExtra();
        }

        @Override
        public ParcelableExtra[] newArray(int size) {
            return new ParcelableExtra[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's position and finishObjectHeader closes it at
        // once, so the object holds no fields.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
