/*
 * Receives broadcasts and turns each one into a constraints-changed command for the service that
 * CommandHandler addresses. It also tells others which constraint kinds a set of work specs needs:
 * updateAll folds the specs into four flags and broadcasts them through
 * ConstraintProxyUpdateReceiver.
 */
package o;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.Constraints;
import androidx.work.NetworkType;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import java.util.List;

public abstract class ConstraintProxy extends BroadcastReceiver {
    private static final String TAG = Logger.tagWithPrefix("ConstraintProxy");

    /**
     * The four nested subclasses add no members; each is a distinct receiver class that inherits
     * onReceive unchanged.
     */
    public static class FirstProxy extends ConstraintProxy {
    }

    public static class SecondProxy extends ConstraintProxy {
    }

    public static class ThirdProxy extends ConstraintProxy {
    }

    public static class FourthProxy extends ConstraintProxy {
    }

    ConstraintProxy() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.get();
        // Whatever broadcast arrives, only a constraints-changed command is issued; the received
        // intent's contents are not read.
        context.startService(CommandHandler.createConstraintsChangedIntent(context));
    }

    static void updateAll(Context context, List<WorkSpec> list) {
        // Each flag becomes true when at least one spec needs that constraint; an empty list
        // broadcasts all four as false.
        boolean batteryNotLow = false;
        boolean batteryCharging = false;
        boolean storageNotLow = false;
        boolean networkState = false;
        for (WorkSpec workDefinition : list) {
            Constraints constraints = workDefinition.constraints;
            batteryNotLow |= constraints.requiresBatteryNotLow();
            batteryCharging |= constraints.requiresCharging();
            storageNotLow |= constraints.requiresStorageNotLow();
            networkState |= constraints.getRequiredNetworkType() != NetworkType.NOT_REQUIRED;
            // Once all four flags are true no later spec can change them, so the scan stops early.
            if (batteryNotLow && batteryCharging && storageNotLow && networkState) {
                break;
            }
        }
        context.sendBroadcast(ConstraintProxyUpdateReceiver.newConstraintProxyUpdateIntent(context, batteryNotLow, batteryCharging, storageNotLow, networkState));
    }
}
