/*
 * Gives delayed work the host's clock, context, error log and configuration.
 */
package app;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * The analytics service as its delayed tasks see it (DelayedTask): its clock, its monitor's error
 * log and its context; and its config, whose switches (Flags) its channels read per scope
 * (ChannelHistory).
 */
interface ServiceHost {
    Clock getClock();

    Monitor getMonitor();

    Context getContext();

    Config getConfig();

    interface Config {
        /**
         * Answers per scope, so one flag can be on for one channel's scope and off for another's.
         */
        boolean isEnabled(String scope, Flags flag);
    }

    interface Monitor {
        Level errorLog();
    }

    interface Level {
        void log(String message, Object arg);
    }
}
