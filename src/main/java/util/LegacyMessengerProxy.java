/*
 * Turns each send into a one-way binder transaction with the code FIRST_CALL_TRANSACTION.
 */
package util;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends a message over the binder as a one-way call: transaction 1, the message parcelled.
 */
final class LegacyMessengerProxy implements LegacyMessenger {
    private final IBinder binder;

    LegacyMessengerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void send(Message msg) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The leading 1 marks a non-null message ahead of the message's own fields, so the
            // receiving side must read that flag first.
            data.writeInt(1);
            msg.writeToParcel(data, 0);
            // No reply parcel is passed, because a one-way call returns at once without waiting
            // for the other side.
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when writing or the transaction throws.
            data.recycle();
        }
    }
}
