/*
 * Each onResult call delivers one ResultPayload; being an IInterface lets the callback cross
 * binder.
 */
package o;

import android.os.IInterface;

/**
 * Binder-capable callback delivering one result.
 */
public interface BinderResultCallback
extends IInterface {
    public void onResult(ResultPayload result);
}
