/*
 * Gives a measurement component its shared services from one ComponentHost: the host doubles as
 * the scheduler and holds the preferences, and subclasses decide needsInitialization.
 */
package o;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The base of the measurement components (ActivityTimer), made for their host: the device's
 * clock, the host's worker (getScheduler) and its preferences, the worker-thread check, the log
 * and the switches (ConfigFlags, each off: the flag service is not on this host).
 */
abstract class BaseComponent {
    final ComponentHost host;
    /**
     * Each component gets its own log, shared with neither the host nor other components.
     */
    private final MeasurementLog logger = new MeasurementLog();

    BaseComponent(ComponentHost host) {
        this.host = host;
    }

    protected abstract boolean needsInitialization();

    final Clock getClock() {
        return DefaultClock.getInstance();
    }

    final ComponentHost getScheduler() {
        return host;
    }

    final ComponentHost.Preferences getPreferences() {
        return host.preferences;
    }

    /**
     * Guards work that must run on the host's worker; called from any other thread it throws
     * IllegalStateException instead of going on.
     */
    final void checkOnWorkerThread() {
        if (!host.isOnWorkerThread()) {
            throw new IllegalStateException("Not running on worker thread");
        }
    }

    final MeasurementLog getLogger() {
        return logger;
    }

    final Config getConfig() {
        return flag -> false;
    }

    interface Config {
        boolean isEnabled(ConfigFlags flag);
    }
}
