/*
 * A Runnable that, when run, finishes a broadcast's PendingResult so the system knows the
 * receiver's asynchronous work is complete; a null result makes run do nothing.
 */
package app;

import android.content.BroadcastReceiver;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class PendingResultFinisher implements Runnable {
    private final BroadcastReceiver.PendingResult pendingResult;

    /**
     * The receiver argument is accepted but not stored.
     */
    public PendingResultFinisher(CampaignTrackingReceiver campaignTrackingReceiver, BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }
}
