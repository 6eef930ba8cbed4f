package app;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * The analytics service as its delayed tasks see it (DelayedTask): its clock, its monitor's error
 * log and its context.
 */
interface ServiceHost {
    Clock getClock();

    Monitor getMonitor();

    Context getContext();

    interface Monitor {
        Level errorLog();
    }

    interface Level {
        void log(String message, Object arg);
    }
}
