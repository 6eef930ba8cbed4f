/*
 * Gives AnalyticsProcessCheck the service's Context and a monitor that it sends warning text to.
 */
package app;

import android.content.Context;

/**
 * The analytics service as AnalyticsProcessCheck sees it: its context and its monitor's warnings.
 */
interface AnalyticsContext {
    Context getContext();

    Monitor getMonitor();

    interface Monitor {
        void warn(String message);
    }
}
