/*
 * A plain serializable bean: enabled is false and label is null until set, so a label that was
 * never set reads as null.
 */
package model;

import java.io.Serializable;

/**
 * The store's curbside pickup settings: whether it is offered and the name it is shown under.
 */
public class CurbsideInfo implements Serializable {
    private boolean enabled;
    private String label;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
