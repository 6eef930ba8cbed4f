/*
 * Declares one binder callback, which is handed the clicked marker as a MarkerDelegate.
 */
package o;

import android.os.IInterface;

import app.MarkerDelegate;

/**
 * Binder callback for clicks on a marker's info window; InfoWindowClickStub dispatches to it.
 */
public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(MarkerDelegate marker);
}
