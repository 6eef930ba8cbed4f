package app;

import android.os.IInterface;

/**
 * Binder callback that a map delegate calls once its map is ready.
 */
public interface DelegateCallback extends IInterface {
}
