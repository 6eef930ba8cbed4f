/*
 * Serializable holder that pairs a ComboItemParams with a list of MenuContainer entries. The
 * setter spelled setComboItemParems writes the same field that getComboItemParams returns.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class ComboSettings implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible when the class changes.
     */
    private static final long serialVersionUID = 682247190438236551L;
    private ComboItemParams comboItemParams;
    private List<MenuContainer> comboMenuItem;

    public void setComboItemParems(ComboItemParams comboItemParams) {
        this.comboItemParams = comboItemParams;
    }

    public void setComboMenuItem(List<MenuContainer> comboMenuItem) {
        this.comboMenuItem = comboMenuItem;
    }

    public ComboItemParams getComboItemParams() {
        return this.comboItemParams;
    }

    public List<MenuContainer> getComboMenuItem() {
        return this.comboMenuItem;
    }

}
