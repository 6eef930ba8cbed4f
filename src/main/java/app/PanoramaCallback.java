package app;

import android.os.IInterface;

/**
 * Binder callback that a panorama fragment calls once its panorama is ready.
 */
public interface PanoramaCallback extends IInterface {
}
