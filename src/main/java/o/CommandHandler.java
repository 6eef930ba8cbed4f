/*
 * Makes explicit intents aimed at SystemAlarmService, one for each command; the two intents differ
 * only in their action string.
 */
package o;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * Builds the intents that the system-alarm service of WorkManager handles (RescheduleReceiver,
 * ConstraintProxy).
 */
final class CommandHandler {
    static final String ACTION_CONSTRAINTS_CHANGED = "ACTION_CONSTRAINTS_CHANGED";
    static final String ACTION_RESCHEDULE = "ACTION_RESCHEDULE";

    /**
     * Private, so the class is used only through its static builders.
     */
    private CommandHandler() {
    }

    /**
     * Each call makes a new Intent, so a caller can add extras without touching another caller's
     * intent.
     */
    static Intent createRescheduleIntent(Context context) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(ACTION_RESCHEDULE);
        return intent;
    }

    static Intent createConstraintsChangedIntent(Context context) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(ACTION_CONSTRAINTS_CHANGED);
        return intent;
    }
}
