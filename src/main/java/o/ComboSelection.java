package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The item chosen for one group (slot) of a combo. The combo's choices so far are kept in
 * selectedItems, one a group; currentGroupPosition is the group the combo item screen shows.
 */
public class ComboSelection {
    public static List<ComboSelection> selectedItems = new ArrayList<>();
    public static long currentGroupPosition;

    private long groupPosition;
    private long childPosition;
    private int slotPosition;
    private String itemName;
    private String itemId;
    private String specialInstructions;
    private double itemPrice;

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

    public int getSlotPosition() {
        return slotPosition;
    }

    public void setSlotPosition(int slotPosition) {
        this.slotPosition = slotPosition;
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

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }
}
