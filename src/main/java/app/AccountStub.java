package app;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public class AccountStub extends AccountAccessor.Stub {

    /**
     * Clears the caller's binder identity for the call and restores it in finally. A null accessor
     * or a RemoteException yields null.
     */
    public static Account getAccount(AccountAccessor accessor) {
        if (accessor != null) {
            long identity = Binder.clearCallingIdentity();
            try {
                return accessor.getAccount();
            } catch (RemoteException e) {
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return null;
    }

    /**
     * This stub's own getAccount and equals are not usable; both always throw NoSuchMethodError.
     */
    @Override
    public final Account getAccount() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }
}
