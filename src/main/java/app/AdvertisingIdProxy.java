/*
 * Ties a remote binder to the advertising id service's interface descriptor through
 * BaseBinderProxy.
 */
package app;

import android.os.IBinder;

import o.BaseBinderProxy;

/**
 * Proxy to a remote advertising id service.
 */
final class AdvertisingIdProxy extends BaseBinderProxy implements AdvertisingIdInterface {
    AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
