/*
 * Wraps an IBinder so Messages can be sent to it. On API 21 and above it uses the platform
 * Messenger, and below that a legacy proxy. Equality, hashing and parcelling all go through the
 * single underlying binder, and MessengerWrapperCreator rebuilds a wrapper from a parcelled
 * binder. CompatClassLoader redirects one class name to this class.
 */
package util;

import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.firebase.iid.FirebaseInstanceId;

public class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new MessengerWrapperCreator();
    /**
     * Set only on API 21 and above. Otherwise legacy is set instead, so exactly one of the two
     * fields is non-null.
     */
    private android.os.Messenger messenger;
    private LegacyMessenger legacy;


    public MessengerWrapper(IBinder binder) {
        if (Build.VERSION.SDK_INT >= 21) {
            this.messenger = new android.os.Messenger(binder);
        } else {
            this.legacy = new LegacyMessengerProxy(binder);
        }
    }

    public final void send(Message msg) throws RemoteException {
        android.os.Messenger messenger = this.messenger;
        if (messenger != null) {
            messenger.send(msg);
        } else {
            legacy.send(msg);
        }
    }

    private final IBinder getBinder() {
        android.os.Messenger messenger = this.messenger;
        if (messenger != null) {
            return messenger.getBinder();
        } else {
            return legacy.asBinder();
        }
    }

    /**
     * Two wrappers are equal when their binders are equal. An argument of another type throws
     * ClassCastException, which gives false.
     */
    public boolean equals(Object v2) {
        if (v2 == null) {
            return false;
        }

        try {
            return this.getBinder().equals(((MessengerWrapper)v2).getBinder());
        }
        catch(ClassCastException ignore) {
            return false;
        }
    }

    public int hashCode() {
        return this.getBinder().hashCode();
    }

    /**
     * Only the binder is written. Reading it back picks the Messenger or legacy form again for the
     * reading device's API level.
     */
    public void writeToParcel(Parcel p, int flags) {
        android.os.Messenger messenger = this.messenger;

        if(messenger != null) {
            p.writeStrongBinder(messenger.getBinder());
        }
        else {
            p.writeStrongBinder(this.legacy.asBinder());
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class CompatClassLoader extends ClassLoader {
        @Override
        protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // A request for this name gets MessengerWrapper instead, and any other name is left to
            // the parent loader.
            if ("com.google.android.gms.iid.MessengerCompat".equals(name)) {
                com.google.firebase.iid.InstanceIdDebug.isDebugLogEnabled();
                return MessengerWrapper.class;
            }

            return super.loadClass(name, resolve);
        }
    }
}
