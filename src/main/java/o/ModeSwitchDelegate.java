/*
 * Each setter crosses a binder to the remote side, so any of them may fail with RemoteException.
 */
package o;

import android.os.RemoteException;

/**
 * The remote delegate behind ModeSwitch: its three switches (visible, enabled, selected).
 */
interface ModeSwitchDelegate {
    void setVisible(boolean visible) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void setSelected(boolean selected) throws RemoteException;
}
