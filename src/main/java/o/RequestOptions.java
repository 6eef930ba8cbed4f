/*
 * Parcels an object that keeps no data: writing emits only an empty object header, and reading
 * skips every field up to the header's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request that ParcelableRequest (field 2) and ParcelableResult (field 1) carry. What it holds
 * is named in no file: it is written and read as an object with no fields.
 */
public final class RequestOptions extends ParcelableBase {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new Parcelable.Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            // Fields put in by another writer are read and dropped, so a round trip through this
            // class keeps none of them.
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readFieldHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new RequestOptions();
        }

        @Override
        public RequestOptions[] newArray(int size) {
            return new RequestOptions[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
