package o;

import java.io.Serializable;
import java.util.List;

/** Stand-in for the loyalty SDK's model of the enrollment (sign-up) form configuration (the SDK can't be had): its entries. */
public class EnrollmentConfig implements Serializable {
    private final List<ConfigItem> config;

    public EnrollmentConfig(List<ConfigItem> config) {
        this.config = config;
    }

    public List<ConfigItem> getConfig() {
        return config;
    }
}
