package o;

import android.os.IInterface;

/**
 * The binder interface of a pending request, handed to the location service (LocationClientManager).
 */
interface RemoteStub extends IInterface {
}
