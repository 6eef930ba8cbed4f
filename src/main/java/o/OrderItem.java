/*
 * Holds one order line as a serializable bean: package-private fields, getters that return them as
 * stored and setters that assign them without checks. Nothing is computed, so price, totals,
 * quantity and discounts never update one another, and a caller that changes one must set the
 * others itself. Other classes in package o can also read and write the fields directly, bypassing
 * the accessors. Default Java serialization writes every field, so the choices list and its
 * elements must be serializable for an item to be written.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class OrderItem implements Serializable
{
    /**
     * A text identifier kept apart from the numeric id and productId; none of the three is derived
     * from another.
     */
    String ItemId;
    /**
     * Kept as text like totalCost; neither is parsed or checked against the numeric price fields.
     */
    String baseCost;
    String category;
    /**
     * Stored by reference: setChoices keeps the caller's list and getChoices hands back that same
     * list, so edits on either side show up in this item. It is null until set.
     */
    List<ItemChoice> choices;
    String comboName;
    /**
     * The discount fields and itemDiscountType are plain ints with no range check; a zero value
     * and an unset field look the same.
     */
    int couponDiscount;
    String customData;
    long id;
    int incl_options_price;
    boolean isAlcoholContent;
    /**
     * The three combo flags are independent booleans; nothing stops a caller from setting a child
     * and a parent flag on the same item.
     */
    boolean isComboChild;
    boolean isComboLastChild;
    boolean isComboParent;
    boolean isFavorite;
    boolean isTaxable;
    int itemDiscount;
    int itemDiscountType;
    String menuitem;
    String name;
    String description;
    String note;
    int opts_price;
    int orderDiscount;
    String order_type;
    /**
     * The only floating-point price; the option and total prices are ints and are not
     * recalculated, so setting price to 4.5 leaves total_price at its previous value.
     */
    double price;
    long productId;
    /**
     * No check for zero or negative counts, and total_price is not scaled by it.
     */
    long quantity;
    long recentOrderPosition;
    String recipient;
    String size;
    String specialInstructions;
    long timePlaced;
    String totalCost;
    int total_price;
    /**
     * Unlike the other String fields, which start null, combo_id and slot_index start empty, so
     * their getters never return null on a new item unless null is set explicitly.
     */
    String combo_id = "";
    String slot_index = "";

    public boolean isComboLastChild() {
        return this.isComboLastChild;
    }
    
    public void setComboLastChild(final boolean isComboLastChild) {
        this.isComboLastChild = isComboLastChild;
    }
    
    public boolean isComboChild() {
        return this.isComboChild;
    }
    
    public void setComboChild(final boolean isComboChild) {
        this.isComboChild = isComboChild;
    }
    
    public boolean isComboParent() {
        return this.isComboParent;
    }
    
    public void setComboParent(final boolean isComboParent) {
        this.isComboParent = isComboParent;
    }
    
    public String getComboName() {
        return this.comboName;
    }
    
    public void setComboName(final String comboName) {
        this.comboName = comboName;
    }
    
    public String getSlot_index() {
        return this.slot_index;
    }
    
    /**
     * The slot index stays text; it is not parsed into a number.
     */
    public void setSlot_index(final String slot_index) {
        this.slot_index = slot_index;
    }
    
    public String getCombo_id() {
        return this.combo_id;
    }
    
    public void setCombo_id(final String combo_id) {
        this.combo_id = combo_id;
    }
    
    public boolean isAlcoholContent() {
        return this.isAlcoholContent;
    }
    
    public void setAlcoholContent(final boolean isAlcoholContent) {
        this.isAlcoholContent = isAlcoholContent;
    }
    
    public String getItemId() {
        return this.ItemId;
    }
    
    public void setItemId(final String itemId) {
        this.ItemId = itemId;
    }
    
    /**
     * Returns false on every new item; only a direct write to the field from inside package o can
     * make it true.
     */
    public boolean getIsTaxable() {
        return this.isTaxable;
    }
    
    // Ignores the value; isTaxable is left unchanged.
    public void setIsTaxable(final boolean isTaxable) {
    }
    
    public String getMenuitem() {
        return this.menuitem;
    }
    
    public void setMenuitem(final String menuitem) {
        this.menuitem = menuitem;
    }
    
    public String getCategory() {
        return this.category;
    }
    
    public void setCategory(final String category) {
        this.category = category;
    }
    
    public String getOrder_type() {
        return this.order_type;
    }
    
    public void setOrder_type(final String order_type) {
        this.order_type = order_type;
    }
    
    public double getPrice() {
        return this.price;
    }
    
    public void setPrice(final double price) {
        this.price = price;
    }
    
    public int getTotal_price() {
        return this.total_price;
    }
    
    public void setTotal_price(final int total_price) {
        this.total_price = total_price;
    }
    
    public int getOpts_price() {
        return this.opts_price;
    }
    
    public void setOpts_price(final int opts_price) {
        this.opts_price = opts_price;
    }
    
    public int getIncl_options_price() {
        return this.incl_options_price;
    }
    
    public void setIncl_options_price(final int incl_options_price) {
        this.incl_options_price = incl_options_price;
    }
    
    public String getSize() {
        return this.size;
    }
    
    public void setSize(final String size) {
        this.size = size;
    }
    
    public String getBaseCost() {
        return this.baseCost;
    }
    
    public void setBaseCost(final String baseCost) {
        this.baseCost = baseCost;
    }
    
    /**
     * Returns the live list, or null if none was set, not a copy.
     */
    public List<ItemChoice> getChoices() {
        return this.choices;
    }
    
    public void setChoices(final List<ItemChoice> choices) {
        this.choices = choices;
    }
    
    public String getCustomData() {
        return this.customData;
    }
    
    public void setCustomData(final String customData) {
        this.customData = customData;
    }
    
    public long getId() {
        return this.id;
    }
    
    public void setId(final long id) {
        this.id = id;
    }
    
    public String getName() {
        return this.name;
    }

    /** The line's description, as o.SummaryAdapter shows it under the name. */
    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public long getProductId() {
        return this.productId;
    }
    
    public void setProductId(final long productId) {
        this.productId = productId;
    }
    
    public long getQuantity() {
        return this.quantity;
    }
    
    public void setQuantity(final long quantity) {
        this.quantity = quantity;
    }
    
    public String getRecipient() {
        return this.recipient;
    }
    
    public void setRecipient(final String recipient) {
        this.recipient = recipient;
    }
    
    public String getSpecialInstructions() {
        return this.specialInstructions;
    }
    
    public void setSpecialInstructions(final String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }
    
    public String getTotalCost() {
        return this.totalCost;
    }
    
    public void setTotalCost(final String totalCost) {
        this.totalCost = totalCost;
    }
    
    public String getNote() {
        return this.note;
    }
    
    public void setNote(final String note) {
        this.note = note;
    }
    
    public int getCouponDiscount() {
        return this.couponDiscount;
    }
    
    public void setCouponDiscount(final int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }
    
    public int getOrderDiscount() {
        return this.orderDiscount;
    }
    
    public void setOrderDiscount(final int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }
    
    public int getItemDiscount() {
        return this.itemDiscount;
    }
    
    public void setItemDiscount(final int itemDiscount) {
        this.itemDiscount = itemDiscount;
    }
    
    public int getItemDiscountType() {
        return this.itemDiscountType;
    }
    
    public void setItemDiscountType(final int itemDiscountType) {
        this.itemDiscountType = itemDiscountType;
    }
    
    public long getTimePlaced() {
        return this.timePlaced;
    }
    
    /**
     * Stored as given; no unit or clock is applied here.
     */
    public void setTimePlaced(final long timePlaced) {
        this.timePlaced = timePlaced;
    }
    
    public boolean isFavorite() {
        return this.isFavorite;
    }
    
    public void setFavorite(final boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
    
    public long getRecentOrderPosition() {
        return this.recentOrderPosition;
    }
    
    /**
     * Stored as given; no ordering among items is enforced.
     */
    public void setRecentOrderPosition(final long recentOrderPosition) {
        this.recentOrderPosition = recentOrderPosition;
    }
}
