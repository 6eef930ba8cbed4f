package o;

import java.io.Serializable;

/** One level of an option's level group (e.g. Light, Regular, Extra): its name, which the option row shows. */
public class Level implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
