/*
 * Holds two settings flags; both are false until set, and the class has setters only.
 */
package model;

import java.io.Serializable;

/**
 * The store's "category_groups" settings.
 */
public class CategoryGroup implements Serializable {
    private boolean autoExpand;
    private boolean enabled;

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
