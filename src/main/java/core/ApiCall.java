/*
 * Holds Request, the base of calls made on a client connection: each one keeps the ServiceApi.Key
 * of the client it targets and a prepared flag set by prepare, and subclasses implement run
 * against a ServiceApi.ClientHandle. The outer class cannot be instantiated.
 */
package core;

import com.google.android.gms.common.api.Result;

/**
 * The calls made through a client connection.
 */
public final class ApiCall {
    private ApiCall() {
    }

    /** A call for the client of one key: prepared when it is handed over, run on the client. */
    public abstract static class Request<R extends Result, A extends ServiceApi.ClientBase> {
        private final ServiceApi.Key<?> key;
        /**
         * False until prepare is called; nothing here resets it.
         */
        private boolean prepared;

        protected Request(ServiceApi.Key<?> key) {
            this.key = key;
        }

        final ServiceApi.Key<?> getKey() {
            return key;
        }

        final void prepare() {
            this.prepared = true;
        }

        protected abstract void run(ServiceApi.ClientHandle client);
    }
}
