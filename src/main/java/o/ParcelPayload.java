/*
 * Gives ParcelPayload a safe-parcel form that carries nothing. writeToParcel opens and closes an
 * object header with nothing between. The creator steps over whatever fields the parcel holds,
 * then returns a new empty instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payload that VersionedPayload (field 2) and BinderParcel (field 2) carry. What it holds
 * is named in no file: it is written and read as an object with no fields.
 */
public final class ParcelPayload extends ParcelableBase {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new Parcelable.Creator<ParcelPayload>() {
        @Override
        public ParcelPayload createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readFieldHeader(parcel));
            }
            // Checks that the skip loop stopped exactly at the end the header gave, not past it.
            ParcelReader.ensureAtEnd(parcel, end);
            return new ParcelPayload();
        }

        @Override
        public ParcelPayload[] newArray(int size) {
            return new ParcelPayload[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
