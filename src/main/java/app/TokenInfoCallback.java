/*
 * Listens for the primary client of a CompositeConnection, holding the connection's lock for every
 * update. On success the connection bundle is handed to CompositeConnection, and the result is
 * recorded before handleResults combines it with the secondary outcome. Suspension runs the mirror
 * of SaleAccountCallback's handshake through the shared suspending flag.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class TokenInfoCallback implements ClientConnectionListener {
    private final CompositeConnection token;

    TokenInfoCallback(CompositeConnection connection) {
        this.token = connection;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.token.lock.lock();
        try {
            // The bundle is passed on before success is recorded, so handleResults sees both.
            CompositeConnection.access$2500(this.token, bundle);
            this.token.primaryResult = ConnectionResult.RESULT_SUCCESS;
            this.token.handleResults();
        } finally {
            this.token.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.token.lock.lock();
        try {
            this.token.primaryResult = result;
            this.token.handleResults();
        } finally {
            this.token.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        this.token.lock.lock();
        try {
            // Only suspend the other side when it has already connected successfully
            if (!this.token.suspending && CompositeConnection.getSecondaryResult(this.token) != null && CompositeConnection.getSecondaryResult(this.token).isSuccess()) {
                this.token.suspending = true;
                this.token.secondaryClient.suspend(cause);
                return;
            }
            // Reached when the secondary has not succeeded, or when it began the handshake. For
            // example, after the secondary suspends the primary, this clears the flag and reports
            // once.
            this.token.suspending = false;
            this.token.notifySuspended(cause, flag);
        } finally {
            this.token.lock.unlock();
        }
    }
}
