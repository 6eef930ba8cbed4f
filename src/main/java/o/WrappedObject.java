/*
 * A Binder interface for the object wrapper descriptor. asInterface returns the local
 * implementation when one is available and otherwise wraps the binder in a Proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public interface WrappedObject extends IInterface {
    public static class Stub extends InterfaceBinder implements WrappedObject {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static WrappedObject asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A local interface is found only for a binder in the same process, so no IPC proxy is
            // needed then.
            if (queryLocalInterface instanceof WrappedObject) {
                return (WrappedObject) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static final class Proxy extends BaseBinderProxy implements WrappedObject {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
