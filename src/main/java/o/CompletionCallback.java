package o;

import android.os.IInterface;

/**
 * The binder interface of the callback told when a request to the location service completes, handed to the location service (LocationClientManager).
 */
interface CompletionCallback extends IInterface {
}
