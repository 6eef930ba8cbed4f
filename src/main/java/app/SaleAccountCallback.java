/*
 * Listens for the secondary client of a CompositeConnection and records its outcome in that shared
 * object. Each callback holds the connection's lock while it updates fields and calls back, so it
 * never interleaves with the mirror-image primary listener. The suspending flag lets the two
 * listeners pass one suspension between clients and report it only once.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class SaleAccountCallback implements ClientConnectionListener {
    private final CompositeConnection token;

    SaleAccountCallback(CompositeConnection connection) {
        this.token = connection;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.token.lock.lock();
        try {
            // Recording the result and then calling handleResults lets the connection combine it
            // with the primary outcome, whichever arrives first.
            this.token.secondaryResult = ConnectionResult.RESULT_SUCCESS;
            this.token.handleResults();
        } finally {
            this.token.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.token.lock.lock();
        try {
            this.token.secondaryResult = result;
            this.token.handleResults();
        } finally {
            this.token.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        this.token.lock.lock();
        try {
            // If the primary side already started a suspension, this is the second half of that
            // handshake, so the flag is cleared and the suspension is reported once.
            if (this.token.suspending) {
                this.token.suspending = false;
                this.token.notifySuspended(cause, flag);
                return;
            }
            // Otherwise the suspension began here, so the flag is set before the primary is
            // suspended, and the primary's callback later completes the pair.
            this.token.suspending = true;
            this.token.primaryClient.suspend(cause);
        } finally {
            this.token.lock.unlock();
        }
    }
}
