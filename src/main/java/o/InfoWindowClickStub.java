/*
 * Binder stub for the maps info-window click listener. dispatchTransaction handles only code 1: it
 * wraps the marker, calls onInfoWindowClick, then writes a no-exception reply. Any other code
 * returns false.
 */
package o;

import app.MarkerDelegateStub;
import android.os.Parcel;

public abstract class InfoWindowClickStub
extends InterfaceBinder
implements InfoWindowClickListener {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        // Transaction code 1 carries the clicked marker's binder
        if (n != 1) {
            return false;
        }
        this.onInfoWindowClick(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        return true;
    }
}
