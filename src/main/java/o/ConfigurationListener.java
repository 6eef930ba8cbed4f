/*
 * A single callback, called with no arguments after a loader's rows change.
 */
package o;

/**
 * Told when a ConfigurationContentLoader's provider rows change.
 */
public interface ConfigurationListener {
    void onConfigurationChanged();
}
