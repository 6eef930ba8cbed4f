package o;

import android.os.IInterface;

/**
 * The binder interface of a LocationCallback's transport, handed to the location service (LocationClientManager).
 */
interface CallbackStub extends IInterface {
}
