/*
 * Serializable holder for one check line with five slots, one per line kind. LineItemParser fills
 * the slot that the line's type names, and readers such as CheckLineAdapter test the slots in turn
 * to find which one is set.
 */
package o;

import java.io.Serializable;

import app.ComboSettings;
import app.MenuContainer;
import app.ServiceChargeInfo;

/** One line of a check, by its type: LineItemParser sets the one part its "type" names; CheckLineAdapter shows it. */
public class CheckLine implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized lines readable while the class changes in
     * compatible ways.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each slot type must itself be serializable, or writing a CheckLine fails with
     * NotSerializableException.
     */
    private MenuContainer menuItem;
    private ComboSettings comboItem;
    private DiscountDetail discountItem;
    private ServiceChargeInfo serviceChargeItem;
    private TenderItem tenderItem;

    public MenuContainer getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuContainer menuItem) {
        this.menuItem = menuItem;
    }

    public ComboSettings getComboItem() {
        return comboItem;
    }

    public void setComboItem(ComboSettings comboItem) {
        this.comboItem = comboItem;
    }

    public DiscountDetail getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(DiscountDetail discountItem) {
        this.discountItem = discountItem;
    }

    public ServiceChargeInfo getServiceChargeItem() {
        return serviceChargeItem;
    }

    public void setServiceChargeItem(ServiceChargeInfo serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public TenderItem getTenderItem() {
        return tenderItem;
    }

    public void setTenderItem(TenderItem tenderItem) {
        this.tenderItem = tenderItem;
    }
}
