/*
 * Binder interface with connect and disconnect calls; each takes option bundles, a socket path and
 * an integer type, returns a Bundle and may throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBridge extends IInterface {
    Bundle connect(
            Bundle connectClientOptions,
            String socketPath,
            int type,
            Bundle other
    ) throws RemoteException;

    Bundle disconnect(
            Bundle disconnectClientOptions,
            String socketPath,
            int type,
            Bundle other
    ) throws RemoteException;
}
