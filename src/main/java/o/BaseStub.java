/*
 * Makes a Binder serve as its own interface: asBinder returns the stub itself, so it travels as a
 * local binder object.
 */
package o;

import android.os.Binder;
import android.os.IBinder;

/**
 * The base of the stub values kept in a pending-request map (PendingRequest): the binder that
 * the location service is handed.
 */
abstract class BaseStub extends Binder implements RemoteStub {
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
