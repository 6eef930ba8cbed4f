/*
 * Holds start-up options tied to the application context, copying appId, name, version, enabled
 * and timeout from an InitConfig when one is given. Without a config, enabled stays true and the
 * other fields keep their defaults.
 */
package app;

import o.Checks;
import android.content.Context;

public final class InitOptions {
    final Context context;
    String appId;
    String name;
    String version;
    boolean enabled = true;
    long timeout;
    Boolean dataCollectionDefaultEnabled;

    InitConfig config;

    public InitOptions(Context context, InitConfig config) {
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
        if (config != null) {
            this.config = config;
            this.appId = config.appId;
            this.name = config.name;
            this.version = config.version;
            this.enabled = config.enabled;
            this.timeout = config.timeout;
            if (config.extras != null) {
                // Stays null when the config has no extras; when extras exist but lack this key,
                // it becomes true.
                this.dataCollectionDefaultEnabled = config.extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
