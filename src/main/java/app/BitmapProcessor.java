/*
 * Binder-style interface whose single method turns a Bitmap into a BitmapResult.
 */
package app;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface BitmapProcessor extends IInterface {
    BitmapResult read(Bitmap bitmap) throws RemoteException;
}
