/*
 * always defaults to false, so an option is treated as any-time only after setAlways(true) has
 * been called.
 */
package o;

import java.io.Serializable;

/** When an option can be ordered: isAlways() when at any time (the options list shows it then). */
public class Availability implements Serializable {

    private boolean always;

    public boolean isAlways() {
        return always;
    }

    public void setAlways(boolean always) {
        this.always = always;
    }
}
