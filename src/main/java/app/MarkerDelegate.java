package app;

import android.os.IInterface;

/**
 * Binder interface of a marker on the map.
 */
public interface MarkerDelegate extends IInterface {
}
