package o;

import android.os.RemoteException;

/**
 * The remote delegate behind ModeSwitch: its three switches (visible, enabled, selected).
 */
interface ModeSwitchDelegate {
    void MediaBrowserCompat$CustomActionResultReceiver(boolean visible) throws RemoteException;

    void IconCompatParcelizer(boolean enabled) throws RemoteException;

    void RemoteActionCompatParcelizer(boolean selected) throws RemoteException;
}
