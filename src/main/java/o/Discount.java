/*
 * Gson-mapped data holder for one discount. Each field is bound by @SerializedName to a snake_case
 * JSON key and marked @Expose, and is reached through plain getters and setters that do no
 * validation. It implements Serializable so instances can pass through Java serialization.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also writes every list field, so their runtime elements must themselves be
 * serializable or writing fails with NotSerializableException.
 */
public class Discount implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Primitive boolean flags stay false when their key is absent from the JSON.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * Boxed Double, so a response without check_discount leaves it null, unlike percent, which
     * falls back to 0.0.
     */
    @SerializedName("check_discount")
    @Expose
    private Double checkDiscount;
    @SerializedName("auto_apply")
    @Expose
    private boolean autoApply;
    @SerializedName("percent")
    @Expose
    private double percent;
    /**
     * Declared as List<Object>, so Gson fills these lists with its generic types (maps for
     * objects, Double for numbers, String, Boolean) rather than typed models.
     */
    @SerializedName("free_items")
    @Expose
    private List<Object> freeItems = null;
    @SerializedName("discount_items")
    @Expose
    private List<Object> discountItems = null;
    @SerializedName("require")
    @Expose
    private List<Object> require = null;
    @SerializedName("order_type")
    @Expose
    private String orderType;

    /**
     * Unlike the three List<Object> fields above, this list is parsed into ItemizedDiscount
     * instances.
     */
    @SerializedName("itemized_discounts")
    @Expose
    private List<ItemizedDiscount> itemizedDiscounts = null;

    /**
     * Also boxed and nullable, like checkDiscount.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;

    @SerializedName("item_level")
    @Expose
    private boolean itemLevel;

    @SerializedName("store_discount")
    @Expose
    private boolean storeDiscount;

    /**
     * Held as a String, not a number, so any arithmetic requires the caller to parse it.
     */
    @SerializedName("flat")
    @Expose
    private String flat;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("restaurant")
    @Expose
    private String restaurant;

    public Double getCheckDiscount() {
        return checkDiscount;
    }

    public void setCheckDiscount(Double checkDiscount) {
        this.checkDiscount = checkDiscount;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    /**
     * List getters return the stored instance, not a copy, so changes made through the result show
     * up in this object.
     */
    public List<ItemizedDiscount> getItemizedDiscounts() {
        return itemizedDiscounts;
    }

    public void setItemizedDiscounts(List<ItemizedDiscount> itemizedDiscounts) {
        this.itemizedDiscounts = itemizedDiscounts;
    }

    public boolean isItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(boolean itemLevel) {
        this.itemLevel = itemLevel;
    }

    public boolean isStoreDiscount() {
        return storeDiscount;
    }

    public void setStoreDiscount(boolean storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    /**
     * Setters store the given list reference directly, and passing null clears the field.
     */
    public List<Object> getDiscountItems() {
        return discountItems;
    }

    public void setDiscountItems(List<Object> discountItems) {
        this.discountItems = discountItems;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAutoApply() {
        return autoApply;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public List<Object> getFreeItems() {
        return freeItems;
    }

    public void setFreeItems(List<Object> freeItems) {
        this.freeItems = freeItems;
    }

    public List<Object> getRequire() {
        return require;
    }

    public void setRequire(List<Object> require) {
        this.require = require;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
