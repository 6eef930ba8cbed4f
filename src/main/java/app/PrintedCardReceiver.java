/*
 * Passes each received broadcast intent, with its extras unchanged, to StoreAttendanceService as
 * JobIntentService work.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * Receives the geofence transitions that LocationTracker registers (with the access token and
 * printed card number as extras) and hands each to the attendance service, o.StoreAttendanceService,
 * under the job id that service uses.
 */
public class PrintedCardReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // JobIntentService requires every enqueue for one service to use the same job id, so this
        // id must match the one used elsewhere for this service.
        JobIntentService.enqueueWork(context, new ComponentName(context, o.StoreAttendanceService.class), 579, intent);
    }
}
