/*
 * Writes an int and a nested parcelable inside an object header whose size is filled in once both
 * fields are written.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A version and a payload, written as fields 1 and 2 and read back by ImageUrlSuffixCreator.
 */
public final class VersionedPayload extends ParcelableBase {
    /**
     * Android finds this public static field by its name, CREATOR, when it reads the class back
     * from a parcel.
     */
    public static final Parcelable.Creator<VersionedPayload> CREATOR = new ImageUrlSuffixCreator();
    private final int value;
    private final ParcelPayload payload;

    VersionedPayload(int value, ParcelPayload payload) {
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where the header sits, so that finishObjectHeader can go back and write
        // the size after fields 1 and 2.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, value);
        ParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
