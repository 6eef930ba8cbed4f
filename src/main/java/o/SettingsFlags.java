/*
 * One boolean switch; SettingsFlagsSupplier's implementation always answers false.
 */
package o;

/**
 * CachedSettings's flag, read through its static isEnabled.
 */
public interface SettingsFlags {
    boolean isEnabled();
}
