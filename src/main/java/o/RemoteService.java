/*
 * Declares one remote call, which, like any binder call, can throw RemoteException when the
 * service side fails.
 */
package o;

import android.os.RemoteException;

/**
 * The measurement service as its client calls it (ScreenReportTask): the current screen's id, name
 * and class, for the app's package.
 */
interface RemoteService {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
