/*
 * Only a holder for the abstract call type; the private constructor keeps the holder itself from
 * ever being created.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * The Google API client's method calls (StatusAdapter's base).
 */
final class ApiImplementations {
    private ApiImplementations() {
    }

    /**
     * A call made through a client; resultFromStatus gives the result that a status stands for.
     */
    abstract static class ApiMethod {
        /**
         * The client the call runs through, fixed at construction and never replaced.
         */
        private final GoogleApiClient client;

        ApiMethod(GoogleApiClient client) {
            this.client = client;
        }

        /**
         * Each call type implements this to turn a bare Status into its own kind of Result.
         */
        public abstract Result resultFromStatus(Status status);
    }
}
