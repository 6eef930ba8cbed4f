/*
 * Serializable flag plus an array of config entries for reverse enrollment; the flag is also a
 * public field, so it can be set without the setter.
 */
package o;

import java.io.Serializable;

public class ReverseEnrollConfig implements Serializable {

    private static final long serialVersionUID = 1L;
    public boolean isReverseEnrollEnabled;
    private EnrollConfigEntry[] config;

    public boolean isReverseEnrollEnabled() {
        return isReverseEnrollEnabled;
    }

    public void setReverseEnrollEnabled(boolean isReverseEnrollEnabled) {
        this.isReverseEnrollEnabled = isReverseEnrollEnabled;
    }

    public EnrollConfigEntry[] getConfig() {
        return config;
    }

    public void setConfig(EnrollConfigEntry[] config) {
        this.config = config;
    }

}
