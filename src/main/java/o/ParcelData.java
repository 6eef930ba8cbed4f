/*
 * Writes its three fields into a Parcel using ParcelWriter's header-and-field layout. Field ids 1
 * to 3 are what ParcelDataCreator must read back, so changing an id or its type breaks reading.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status with a category and a registration, written as fields 1 to 3 and read back by
 * ParcelDataCreator.
 */
public final class ParcelData extends ParcelableBase {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();
    private final int status;
    private final CategoryInfo category;
    private final RegistrationInfo registration;

    /**
     * Package-private, so instances are built only inside package o, such as by ParcelDataCreator.
     */
    ParcelData(int status, CategoryInfo category, RegistrationInfo registration) {
        this.status = status;
        this.category = category;
        this.registration = registration;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start is handed back to finishObjectHeader, so the two calls must bracket
        // every field write.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, status);
        ParcelWriter.writeParcelable(parcel, 2, category, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, registration, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
