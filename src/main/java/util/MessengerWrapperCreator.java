/*
 * Rebuilds MessengerWrapper instances from parcels by reading back the single strong binder that
 * writeToParcel wrote.
 */
package util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class MessengerWrapperCreator implements android.os.Parcelable.Creator {
    MessengerWrapperCreator() {
        super();
    }

    public final Object[] newArray(int i2) {
        return new MessengerWrapper[i2];
    }

    public final Object createFromParcel(Parcel p) {
        IBinder binder;
        // A parcel with a null binder gives null rather than a wrapper.
        if ((binder = p.readStrongBinder()) != null) {
            return new MessengerWrapper(binder);
        }

        return null;
    }
}
