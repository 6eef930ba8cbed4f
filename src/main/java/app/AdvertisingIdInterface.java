package app;

import android.os.IInterface;

/**
 * Binder interface of the advertising id service; AdvertisingIdServiceStub and AdvertisingIdProxy
 * implement it.
 */
public interface AdvertisingIdInterface extends IInterface {
}
