/*
 * Holds start-up settings that are set once in the constructor and read through package-private
 * final fields. extras keeps the Bundle reference as passed, so later changes to that Bundle show
 * through here.
 */
package app;

import android.os.Bundle;

/**
 * The start-up settings that InitOptions copies: app id, name, version, whether collection is
 * enabled, the timeout and extra flags such as "dataCollectionDefaultEnabled".
 */
public final class InitConfig {
    final String appId;
    final String name;
    final String version;
    final boolean enabled;
    final long timeout;
    final Bundle extras;

    public InitConfig(String appId, String name, String version, boolean enabled, long timeout, Bundle extras) {
        this.appId = appId;
        this.name = name;
        this.version = version;
        this.enabled = enabled;
        this.timeout = timeout;
        this.extras = extras;
    }
}
