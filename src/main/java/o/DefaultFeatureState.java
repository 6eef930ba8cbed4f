/*
 * Both FeatureState methods return a constant false; nothing is read or stored.
 */
package o;

/**
 * FeatureFlags' two flags. Their names and defaults are in no file, and the flag service that could
 * set them is not on this host, so each reads false.
 */
final class DefaultFeatureState implements FeatureState {
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
