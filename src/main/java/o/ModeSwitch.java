/*
 * Wraps a ModeSwitchDelegate so callers can toggle its visible, enabled and selected flags without
 * handling RemoteException.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class ModeSwitch {
    private final ModeSwitchDelegate delegate;

    /**
     * The constructor is package-private, so only code in package o can create a switch around a
     * delegate.
     */
    ModeSwitch(ModeSwitchDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Each setter forwards one flag and rethrows any RemoteException unchecked as
     * RuntimeRemoteException.
     */
    public final void setVisible(boolean visible) {
        try {
            this.delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setEnabled(boolean enabled) {
        try {
            this.delegate.setEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setSelected(boolean selected) {
        try {
            this.delegate.setSelected(selected);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
