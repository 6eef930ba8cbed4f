package app;

import android.os.IInterface;

/**
 * Binder interface that supplies the views of a map's info windows.
 */
public interface InfoWindowAdapterDelegate extends IInterface {
}
