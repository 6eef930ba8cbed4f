package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult extends AbstractParcelable implements StatusHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    private static final StatusResult write = new StatusResult(com.google.android.gms.common.api.Status.MediaBrowserCompat$CustomActionResultReceiver);
    private final com.google.android.gms.common.api.Status status;

    public StatusResult(com.google.android.gms.common.api.Status status) {
        this.status = status;
    }

    @Override // app.StatusHolder
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader must be passed to finishHeader after every field is
        // written.
        int headerPosition = ParcelWriter.beginHeader(parcel);
        // The status is stored under field id 1, so readers must use the same id.
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
