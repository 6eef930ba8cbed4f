/*
 * Wraps a Google Play services Status as a Result that can be written to a Parcel.
 */
package app;

import com.google.android.gms.common.api.Result;
import o.ParcelableBase;
import o.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public class StatusResult extends ParcelableBase implements Result {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusParcelableCreator();
    /**
     * Shared instance holding the success status.
     */
    private static final StatusResult write = new StatusResult(com.google.android.gms.common.api.Status.RESULT_SUCCESS);
    private final com.google.android.gms.common.api.Status status;

    public StatusResult(com.google.android.gms.common.api.Status status) {
        this.status = status;
    }

    @Override // com.google.android.gms.common.api.Result
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader must be passed to finishHeader once the fields are
        // written.
        int headerPosition = ParcelWriter.beginHeader(parcel);
        // The status is written as field 1, forwarding the caller's parcel flags.
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
