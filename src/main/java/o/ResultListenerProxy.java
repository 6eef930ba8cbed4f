/*
 * Builds on BaseBinderProxy with the remote binder and a fixed interface descriptor, and adds no
 * methods of its own.
 */
package o;

import android.os.IBinder;

/**
 * An IResultListener in another process, reached through its binder.
 */
final class ResultListenerProxy extends BaseBinderProxy implements IResultListener {
    ResultListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
