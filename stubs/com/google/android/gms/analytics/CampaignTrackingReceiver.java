package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Analytics' install-referrer receiver (play-services-analytics is not served):
 * the analytics service is not rebuilt, so the broadcast is taken and nothing is sent on.
 * Subclasses such as UtmReceiver read the referrer themselves.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    /**
     * Empty; the real receiver passes the referrer to analytics.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
