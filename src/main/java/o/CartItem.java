/*
 * Holds one cart entry's state as plain mutable fields: an item id, size values, Choice option
 * groups, option credits, option quantity, upcharge, a combo MenuItemData, selection and
 * special-instruction flags, and two int tags. Each accessor reads or stores its field directly,
 * with no checks or copies, so any list passed to a setter stays shared with the caller.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so adding or removing fields changes the computed one
 * and breaks older serialized instances. Referenced types such as MenuItemData and Choice
 * must also be serializable.
 */
public class CartItem implements Serializable {
    /**
     * Fields without a modifier are package-private, so any class in package o can read or change
     * them without going through the accessors.
     */
    List<Choice> optGroup;
    List<String> size;
    String itemId;
    double optCredit;
    double allOptCredit;
    /**
     * The quantity is a long, while the credit and charge amounts are doubles.
     */
    long optQuantity;
    double upCharge;
    /**
     * This flag is private, so code in the package must use isItemSelected and setItemSelected to
     * reach it.
     */
    private boolean isItemSelected;
    MenuItemData comboProduct;
    /**
     * Starts at -1 instead of Java's default of 0, so a getter result of -1 means no position has
     * been stored since construction.
     */
    private int optionLevelDefaultPos = -1;//stores defaultPos of opt level item;
    /**
     * Both tags are 0 until their setters are called.
     */
    private int spGroupTag, spChildTag;
    private boolean isSpecialIns = false;

    public int getSpGroupTag() {
        return spGroupTag;
    }

    public void setSpGroupTag(int spGroupTag) {
        this.spGroupTag = spGroupTag;
    }

    public int getSpChildTag() {
        return spChildTag;
    }

    public void setSpChildTag(int spChildTag) {
        this.spChildTag = spChildTag;
    }

    public boolean isSpecialIns() {
        return isSpecialIns;
    }

    public void setSpecialIns(boolean specialIns) {
        isSpecialIns = specialIns;
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }


    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public MenuItemData getComboProduct() {
        return comboProduct;
    }

    public void setComboProduct(MenuItemData comboProduct) {
        this.comboProduct = comboProduct;
    }






    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<String> getSize() {
        return size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public long getOptQuantity() {
        return optQuantity;
    }

    public void setOptQuantity(long optQuantity) {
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

    public double getUpCharge() {
        return upCharge;
    }

    public void setUpCharge(double upCharge) {
        this.upCharge = upCharge;
    }

    public List<Choice> getOptGroup() {
        return optGroup;
    }

    public void setOptGroup(List<Choice> optGroup) {
        this.optGroup = optGroup;
    }


}
