/*
 * Holds the abstract call type that a client state runs against the connected client matching its
 * key. A call either is handed that client through run or, when it cannot run, gets its failure
 * status through setFailedResult, which builds and stores the failed result.
 */
package o;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * The API calls that a GoogleApiClient state runs (written from ConnectionlessApiClient's calls).
 */
final class ApiMethods {
    private ApiMethods() {
    }

    /**
     * A call for the client of one key: run hands it the client, or setFailedResult fails it.
     */
    abstract static class ApiMethodImpl<R extends Result, A extends Api.AnyClient> {
        /**
         * The key of the client that run must be handed; getClientKey exposes it so the client can
         * be looked up.
         */
        private final Api.ClientKey<?> clientKey;
        /**
         * Null until setFailedResult runs; it then holds whatever createFailedResult returned.
         */
        private R failedResult;

        ApiMethodImpl(Api.ClientKey<?> clientKey) {
            this.clientKey = clientKey;
        }

        final Api.ClientKey<?> getClientKey() {
            return clientKey;
        }

        /** Runs the call on its client; a DeadObjectException says the service died. */
        abstract void run(Api.AnyClient client) throws DeadObjectException;

        /** The result that a failure status stands for. */
        abstract R createFailedResult(Status status);

        /**
         * Calling it again replaces the stored result with one built from the newer status.
         */
        final void setFailedResult(Status status) {
            this.failedResult = createFailedResult(status);
        }
    }
}
