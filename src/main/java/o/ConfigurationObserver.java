/*
 * Connects Android content-change notifications to a ConfigurationContentLoader. Every change,
 * including one the app made itself, invalidates the loader's rows; when a handler is given, the
 * work runs on that handler's thread.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Drops the loader's rows when its provider reports a change.
 */
final class ConfigurationObserver extends ContentObserver {
    private final ConfigurationContentLoader loader;

    ConfigurationObserver(ConfigurationContentLoader loader, Handler handler) {
        super(handler);
        this.loader = loader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        loader.invalidate();
    }
}
