/*
 * A plain serializable holder for one level. isDefault starts false, so only a level marked with
 * setDefault(true) counts as an option's starting level, and name stays null until it is set.
 */
package o;

import java.io.Serializable;

/** One level of an option's level group (e.g. Light, Regular, Extra): its name, which the option row shows, and whether an option starts on it. */
public class Level implements Serializable {
    private String name;
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
