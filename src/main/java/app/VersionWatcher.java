/*
 * A holder that cannot be instantiated, for the Listener callback that receives each checked
 * VersionInfo.
 */
package app;

/**
 * Watches the app's version checks; app.VersionToastListener listens to it.
 */
public final class VersionWatcher {
    private VersionWatcher() {
    }

    public interface Listener {
        void onVersionChecked(VersionInfo version);
    }
}
