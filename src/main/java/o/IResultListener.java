package o;

import android.os.IInterface;

/**
 * The fused location provider's callback that a ParcelableRequest carries as field 4 (its binder).
 */
public interface IResultListener extends IInterface {
}
