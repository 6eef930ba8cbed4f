package core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Calls into another process; each can throw RemoteException. The two update overloads return
 * different types.
 */
public interface RemoteOperations extends IInterface {

	int getVersion() throws RemoteException;

	RemoteHandle update(RemoteHandle handle, String name, int value) throws RemoteException;

	int queryCount(RemoteHandle handle, String name, boolean flag) throws RemoteException;

	RemoteHandle queryValue(RemoteHandle handle, String name, int value) throws RemoteException;

	int update(RemoteHandle handle, String name, boolean flag) throws RemoteException;
}
