package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Reads fields by their id, so field order in the parcel does not matter.
 */
public final class postSubscribeAccount implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new getUserInformation[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults of 0 or null.
        GoogleSignInAccount googleSignInAccount = null;
        int sessionId = 0;
        int end = hasSavedCard.IconCompatParcelizer(parcel);
        int versionCode = 0;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = hasSavedCard.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            switch (hasSavedCard.RemoteActionCompatParcelizer(header)) {
                case 1:
                    versionCode = hasSavedCard.MediaSessionCompat$ResultReceiverWrapper(parcel, header);
                    break;
                case 2:
                    account = hasSavedCard.IconCompatParcelizer(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    sessionId = hasSavedCard.MediaSessionCompat$ResultReceiverWrapper(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = hasSavedCard.IconCompatParcelizer(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so data with extra fields still reads.
                    hasSavedCard.ParcelableVolumeInfo(parcel, header);
                    break;
            }
        }
        // Called with the end offset once all fields are read.
        hasSavedCard.MediaBrowserCompat$CustomActionResultReceiver(parcel, end);
        return new getUserInformation(versionCode, account, sessionId, googleSignInAccount);
    }
}
