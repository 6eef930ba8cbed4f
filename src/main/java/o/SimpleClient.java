/*
 * Exposes the wrapped client through getDelegate so calls can be forwarded to it.
 */
package o;

import com.google.android.gms.common.api.Api;

/**
 * A client that wraps another; calls run on its delegate.
 */
interface SimpleClient extends Api.Client {
    Api.AnyClient getDelegate();
}
