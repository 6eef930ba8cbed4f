package app;

import android.os.IInterface;

/**
 * Binder callback for clicks on a map's markers.
 */
public interface MarkerClickListener extends IInterface {
}
