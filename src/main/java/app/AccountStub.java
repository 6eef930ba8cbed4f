/*
 * Gets an Account from an IAccountAccessor binder. It returns null when the accessor is null or
 * the remote call fails. The class's own accessor and equals throw NoSuchMethodError instead of
 * returning a value.
 */
package app;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

public class AccountStub extends IAccountAccessor.Stub {

    public static Account getAccount(IAccountAccessor accessor) {
        if (accessor != null) {
            // Clearing the calling identity makes the remote call run under this process's
            // identity, and the finally block restores it even when zzb throws.
            long identity = Binder.clearCallingIdentity();
            try {
                return accessor.zzb();
            } catch (RemoteException e) {
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return null;
    }

    @Override
    public final Account zzb() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }
}
