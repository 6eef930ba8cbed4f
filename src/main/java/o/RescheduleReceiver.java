/*
 * Broadcast receiver that starts rescheduling of WorkManager work. On API 23 and later it passes
 * goAsync's pending result to WorkManagerImpl, which keeps the broadcast alive until rescheduling
 * ends. Below 23 it starts the CommandHandler reschedule intent as a service.
 */
package o;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class RescheduleReceiver extends BroadcastReceiver {
    private static final String TAG = Logger.tagWithPrefix("RescheduleReceiver");

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.get();
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                WorkManagerImpl.getInstance(context).setReschedulePendingResult(goAsync());
            } catch (IllegalStateException e) {
                Logger.get();
            }
        } else {
            context.startService(CommandHandler.createRescheduleIntent(context));
        }
    }
}
