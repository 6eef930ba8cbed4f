/*
 * Merges the outcomes of two client connections into one report for a single listener. Each side's
 * result is stored in its field and then handleResults is called. Nothing is reported until both
 * fields are set; the listener then gets one success or one failure, and all state for that round
 * is cleared for the next attempt. Connection hints from either side are merged into one bundle
 * through access$2500. Suspensions skip the merge and go straight to the listener.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Two API clients joined as one connection: TokenInfoCallback reports the primary client's state
 * into it and SaleAccountCallback the secondary's. Once both have a result it is connected when
 * both succeeded (with the primary's hint), else failed with the primary's failure, or the
 * secondary's; a suspension of either is passed on.
 */
final class CompositeConnection {
    /**
     * Package-visible, and never taken by any of the methods here.
     */
    final Lock lock = new ReentrantLock();
    final SuspendableClient primaryClient;
    final SuspendableClient secondaryClient;
    private final ClientConnectionListener listener;
    /**
     * Null means that side has not reported in the current round. handleResults resets both to
     * null after it reports.
     */
    ConnectionResult primaryResult;
    ConnectionResult secondaryResult;
    boolean suspending;
    private Bundle connectionHint;

    CompositeConnection(SuspendableClient primaryClient, SuspendableClient secondaryClient, ClientConnectionListener listener) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
        this.listener = listener;
    }

    /**
     * The first bundle is kept as given and later bundles are copied into it with putAll. A later
     * key therefore replaces an earlier one, and the first bundle object itself is modified. A
     * null bundle adds nothing.
     */
    static void access$2500(CompositeConnection connection, Bundle bundle) {
        if (connection.connectionHint == null) {
            connection.connectionHint = bundle;
        } else if (bundle != null) {
            connection.connectionHint.putAll(bundle);
        }
    }

    static ConnectionResult getSecondaryResult(CompositeConnection connection) {
        return connection.secondaryResult;
    }

    final void handleResults() {
        // Until both sides have reported, the round stays open and nothing reaches the listener.
        if (primaryResult == null || secondaryResult == null) {
            return;
        }
        if (primaryResult.isSuccess() && secondaryResult.isSuccess()) {
            listener.onConnected(connectionHint);
        } else {
            // The primary's failure takes precedence: if both failed, the listener sees the
            // primary's result. The secondary's result is chosen only when the primary succeeded.
            listener.onConnectionFailed(primaryResult.isSuccess() ? secondaryResult : primaryResult);
        }
        // Cleared so that the next connection attempt starts a fresh round and does not reuse the
        // old hint.
        primaryResult = null;
        secondaryResult = null;
        connectionHint = null;
    }

    /**
     * Passed straight to the listener; the stored results are not touched.
     */
    final void notifySuspended(int cause, boolean flag) {
        listener.onConnectionSuspended(cause, flag);
    }
}
