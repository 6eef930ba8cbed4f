/*
 * Serializable bean for one line item on a check. It holds text fields that identify the item,
 * price and quantity as text, boxed flags, a seat number, and lists of categories, modifiers and
 * discount lines. Each has a getter and setter that store and return the value as given.
 */
package app;

import java.io.Serializable;
import java.util.List;

import o.CategoryItem;
import o.ItemModifier;
import o.LineItem;

/** A check's menu item (MenuContainer holds it; a combo's params are one too): its fields, modifiers and discount lines. */
public class MenuItemParams implements Serializable {

    /**
     * Must stay unchanged, or instances serialized earlier can no longer be read back.
     */
    private static final long serialVersionUID = 5010614130218016710L;
    private String type;
    private String itemId;
    private String name;
    private String referenceLine;
    /**
     * Price, quantity and fullPrice are kept as text; nothing here parses or checks them.
     */
    private String price;
    private String quantity;
    /**
     * Boxed so that null can mean unset. Unboxing a null value throws NullPointerException.
     */
    private Boolean isTaxable;
    private Boolean isVoided;
    private String fullPrice;
    /**
     * These lists default to null, not empty, so callers must check before iterating.
     */
    private List<CategoryItem> categories = null;
    private List<ItemModifier> modifiers = null;
    /**
     * Serializing this object writes these lists too, so every CategoryItem, ItemModifier and
     * LineItem in them must be Serializable or writeObject throws NotSerializableException.
     */
    private List<LineItem> discount = null;

    /**
     * Defaults to 0 when never set.
     */
    private long seat;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferenceLine() {
        return referenceLine;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Boolean getIsTaxable() {
        return isTaxable;
    }

    public void setIsTaxable(Boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public Boolean getIsVoided() {
        return isVoided;
    }

    public void setIsVoided(Boolean isVoided) {
        this.isVoided = isVoided;
    }

    public long getSeat() {
        // Returns 0 both for a seat never set and for a seat set to 0; the two cannot be told
        // apart.
        return seat;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    public List<CategoryItem> getCategories() {
        return categories;
    }

    /**
     * Keeps the caller's list itself, not a copy, as the other list setters do, so later changes
     * to that list show through the getter.
     */
    public void setCategories(List<CategoryItem> categories) {
        this.categories = categories;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    /**
     * Read through getItemModifiers but written through setModifiers, so code that pairs getters
     * and setters by name finds no shared property for this list.
     */
    public List<ItemModifier> getItemModifiers() {
        return modifiers;
    }

    public void setModifiers(List<ItemModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public List<LineItem> getDiscount() {
        return discount;
    }

    public void setDiscount(List<LineItem> discount) {
        this.discount = discount;
    }

}
