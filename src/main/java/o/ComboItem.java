package o;

import java.io.Serializable;

/** One item that may fill a combo's slot: the menu item, its up-charge and its option credits. */
public class ComboItem implements Serializable {
    private String itemId;
    private double upCharge;
    private int optQuantity;
    private double optCredit;
    private double allOptCredit;
    private MenuItemData comboProduct;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public double getUpCharge() {
        return upCharge;
    }

    public void setUpCharge(double upCharge) {
        this.upCharge = upCharge;
    }

    public int getOptQuantity() {
        return optQuantity;
    }

    public void setOptQuantity(int optQuantity) {
        this.optQuantity = optQuantity;
    }

    public double getOptCredit() {
        return optCredit;
    }

    public void setOptCredit(double optCredit) {
        this.optCredit = optCredit;
    }

    public double getAllOptCredit() {
        return allOptCredit;
    }

    public void setAllOptCredit(double allOptCredit) {
        this.allOptCredit = allOptCredit;
    }

    public MenuItemData getComboProduct() {
        return comboProduct;
    }

    public void setComboProduct(MenuItemData comboProduct) {
        this.comboProduct = comboProduct;
    }
}
