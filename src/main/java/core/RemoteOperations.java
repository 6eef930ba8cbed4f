/*
 * Binder interface for remote calls that read, count or update named values on a WrappedObject
 * handle; every method can throw RemoteException when the remote call fails.
 */
package core;

import o.WrappedObject;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteOperations extends IInterface {

	int getVersion() throws RemoteException;

	WrappedObject update(WrappedObject handle, String name, int value) throws RemoteException;

	int queryCount(WrappedObject handle, String name, boolean flag) throws RemoteException;

	WrappedObject queryValue(WrappedObject handle, String name, int value) throws RemoteException;

	int update(WrappedObject handle, String name, boolean flag) throws RemoteException;
}
