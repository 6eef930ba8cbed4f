package app;

import android.os.IInterface;

/**
 * Binder interface of a street view panorama; StreetViewPanoramaProxy implements it.
 */
public interface PanoramaDelegate extends IInterface {
}
