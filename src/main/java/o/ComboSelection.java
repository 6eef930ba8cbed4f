/*
 * Holds one combo pick as plain fields with getters and setters, plus the options chosen for it as
 * a list of nested SelectedOption records, and both kinds can be written out through Java
 * serialization. The two static fields sit beside the instances as process-wide state: every
 * screen that reads selectedItems sees the same list, and nothing here clears or bounds it. Static
 * fields are not part of the serialized form, so serializing a selection carries neither the list
 * nor the current group position.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The item chosen for one group (slot) of a combo. The combo's choices so far are kept in
 * selectedItems, one a group; currentGroupPosition is the group the combo item screen shows.
 * No serialVersionUID is declared, so adding or removing fields can stop previously serialized
 * instances from being read back.
 */
public class ComboSelection implements Serializable {
    /**
     * One list for the whole process. add stores a reference to the instance rather than a copy,
     * so changing a selection after adding it also changes the stored entry.
     */
    public static List<ComboSelection> selectedItems = new ArrayList<>();
    /**
     * Starts at 0 like the instance positions, so before any assignment it reads as group 0.
     */
    public static long currentGroupPosition;

    /**
     * These longs default to 0, so an unset position cannot be told apart from position 0.
     */
    private long slotPosition;
    private long childPosition;
    private long groupPosition;

    /**
     * These strings are not checked and stay null until their setters are called.
     */
    private String itemName;
    private String itemId;
    private String size;
    /**
     * The List implementation and every element must be serializable, or serializing a ComboSelection
     * throws NotSerializableException.
     */
    private List<SelectedOption> selectedOptions;
    private String specialInstructions;
    private boolean isSideSelected;

    /**
     * Prices are binary doubles: 0.1 + 0.2 gives 0.30000000000000004, so totals may need rounding
     * before display.
     */
    private double itemPrice;

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public long getSlotPosition() {
        return slotPosition;
    }

    public void setSlotPosition(long slotPosition) {
        this.slotPosition = slotPosition;
    }

    public long getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(long groupPosition) {
        this.groupPosition = groupPosition;
    }

    public long getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(long childPosition) {
        this.childPosition = childPosition;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself, with no copy.
     */
    public List<SelectedOption> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Keeps the caller's list itself: later changes to that list show through getSelectedOptions,
     * and passing null leaves the field null.
     */
    public void setSelectedOptions(List<SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public boolean isSideSelected() {
        return isSideSelected;
    }

    public void setSideSelected(boolean isSideSelected) {
        this.isSideSelected = isSideSelected;
    }

    /**
     * Must stay Serializable because it is reachable from ComboSelection.selectedOptions.
     */
    public static class SelectedOption implements Serializable {

        /**
         * SelectedOption is a static nested class, so it holds no reference to a ComboSelection
         * and serializing an option writes only its own fields.
         */
        private String optionKey;
        private String optionValue;
        private String optionQuantityKey;
        private String level;

        /**
         * Starts at 0.0, so an option whose price was never set adds nothing when option prices
         * are summed.
         */
        private double optionPrice;

        private String categoryType;

        private String pizzaDoublingValue;

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public double getOptionPrice() {
            return optionPrice;
        }

        public void setOptionPrice(double optionPrice) {
            this.optionPrice = optionPrice;
        }

        public String getOptionKey() {
            return optionKey;
        }

        public void setOptionKey(String optionKey) {
            this.optionKey = optionKey;
        }

        public String getOptionQuantityKey() {
            return optionQuantityKey;
        }

        public void setOptionQuantityKey(String optionQuantityKey) {
            this.optionQuantityKey = optionQuantityKey;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPizzaDoublingValue() {
            return pizzaDoublingValue;
        }

        public void setPizzaDoublingValue(String pizzaDoublingValue) {
            this.pizzaDoublingValue = pizzaDoublingValue;
        }

    }
}
