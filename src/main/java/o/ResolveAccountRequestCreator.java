/*
 * Rebuilds a request from a parcel's tagged fields (the version code, an Account, a session id and
 * a GoogleSignInAccount), then passes all four to ResolveAccountRequests.create. newArray makes
 * zat arrays.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequests;
import com.google.android.gms.common.internal.zat;

/**
 * Reads fields by their id, so field order in the parcel does not matter.
 */
public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zat[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults of 0 or null.
        GoogleSignInAccount googleSignInAccount = null;
        int sessionId = 0;
        // The returned value is the offset where this object's fields end, and it bounds the loop
        // below.
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Account account = null;
        // A field id that appears twice is read twice, and the later value wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Each header carries a field id, which is picked out here; for example, if only
            // fields 1, 2 and 4 are present, sessionId stays 0.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    sessionId = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Account and GoogleSignInAccount are read through their own CREATORs, which
                    // decode the nested objects.
                    googleSignInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so data with extra fields still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called with the end offset once all fields are read.
        ParcelReader.ensureAtEnd(parcel, end);
        return ResolveAccountRequests.create(versionCode, account, sessionId, googleSignInAccount);
    }
}
