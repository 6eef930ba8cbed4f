/*
 * A binder interface with one call, send, which throws RemoteException when the call over the
 * binder fails.
 */
package util;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * The messenger interface that MessengerWrapper speaks through a binder before SDK 21.
 */
interface LegacyMessenger extends IInterface {
    void send(Message msg) throws RemoteException;
}
