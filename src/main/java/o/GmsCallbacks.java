/*
 * Three reports of a connection result by code, carrying a binder and a Bundle or CallbackData;
 * each can throw RemoteException because it crosses a binder.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callbacks through which a Play services connection reports its result;
 * GmsCallbacksProxy implements it.
 */
public interface GmsCallbacks extends IInterface {
    void sendResult(int code, IBinder binder, Bundle bundle) throws RemoteException;

    void write(int code, Bundle bundle) throws RemoteException;

    void sendResultWithData(int code, IBinder binder, CallbackData callbackData) throws RemoteException;
}
