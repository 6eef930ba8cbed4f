/*
 * Implements the flag with a constant, so isEnabled returns false on every call whatever the app's
 * state.
 */
package o;

/**
 * CachedSettings's flag. Its name and default are in no file, and the flag service that could set it is not
 * on this host, so it reads false.
 */
final class SettingsFlagsSupplier implements SettingsFlags {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
