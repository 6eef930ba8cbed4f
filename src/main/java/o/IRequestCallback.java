package o;

import android.os.IInterface;

/**
 * The request callback that a ParcelableRequest carries as field 3 (its binder).
 */
public interface IRequestCallback extends IInterface {
}
