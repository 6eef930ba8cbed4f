package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class onPasswordToggle implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Builds arrays of ongcmCheckboxClicked, the type createFromParcel returns.
        return new ongcmCheckboxClicked[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop reads no further than it.
        int end = hasSavedCard.IconCompatParcelizer(parcel);
        // These are the defaults for fields absent from the parcel: version 1, everything else
        // null.
        int versionCode = 1;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        onOptionsItemSelected item = null;
        int header;
        while (parcel.dataPosition() < end) {
            header = hasSavedCard.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            // Field ids are 1 for version, 2 for item, and 3 and 4 for the two binders. Unknown
            // ids are skipped, so extra fields do not break parsing.
            switch (hasSavedCard.RemoteActionCompatParcelizer(header)) {
                case 1:
                    versionCode = hasSavedCard.MediaSessionCompat$ResultReceiverWrapper(parcel, header);
                    break;
                case 2:
                    item = hasSavedCard.IconCompatParcelizer(parcel, header, onOptionsItemSelected.CREATOR);
                    break;
                case 3:
                    iBinder = hasSavedCard.MediaSessionCompat$QueueItem(parcel, header);
                    break;
                case 4:
                    iBinder2 = hasSavedCard.MediaSessionCompat$QueueItem(parcel, header);
                    break;
                default:
                    hasSavedCard.ParcelableVolumeInfo(parcel, header);
                    break;
            }
        }
        hasSavedCard.MediaBrowserCompat$CustomActionResultReceiver(parcel, end);
        // The binder order matches the field ids: 3 first, then 4.
        return new ongcmCheckboxClicked(versionCode, item, iBinder, iBinder2);
    }
}
