package o;

import android.os.IInterface;

/**
 * The binder interface of a LocationListener's transport, handed to the location service (LocationClientManager).
 */
interface ListenerStub extends IInterface {
}
