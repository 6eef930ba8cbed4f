package o;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class ModeSwitch {
    private final ModeSwitchDelegate delegate;

    ModeSwitch(ModeSwitchDelegate delegate) {
        this.delegate = delegate;
    }

    public final void setVisible(boolean visible) {
        try {
            this.delegate.MediaBrowserCompat$CustomActionResultReceiver(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setEnabled(boolean enabled) {
        try {
            this.delegate.IconCompatParcelizer(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setSelected(boolean selected) {
        try {
            this.delegate.RemoteActionCompatParcelizer(selected);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
