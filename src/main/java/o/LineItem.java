/*
 * Serializable record for one order line: ids, name, type, price strings, quantity, seat,
 * reference line and taxable and voided flags. Values are stored as given with no parsing or
 * checks, and each getter returns what its setter last stored.
 */
package o;

import java.io.Serializable;

public class LineItem implements Serializable {
    private static final long serialVersionUID = 3985582011676957611L;
    /**
     * Prices and quantity are strings, so callers must parse them, and nothing here checks their
     * format.
     */
    private String fullPrice;
    /**
     * Boxed Booleans start null, so unboxing getIsTaxable or getIsVoided before the setter runs
     * throws NullPointerException.
     */
    private Boolean isTaxable;
    private Boolean isVoided;
    private String itemId;
    private String name;
    private String price;
    private String quantity;
    private String referenceLine;
    /**
     * This is primitive, so an unset seat reads as 0 rather than null.
     */
    private long seat;
    private String type;

    public void setType(String type2) {
        this.type = type2;
    }

    public void setItemId(String itemId2) {
        this.itemId = itemId2;
    }

    public void setName(String name2) {
        this.name = name2;
    }

    public void setSeat(long seat2) {
        this.seat = seat2;
    }

    public void setReferenceLine(String referenceLine2) {
        this.referenceLine = referenceLine2;
    }

    public void setQuantity(String quantity2) {
        this.quantity = quantity2;
    }

    public void setIsVoided(Boolean isVoided2) {
        this.isVoided = isVoided2;
    }

    public void setIsTaxable(Boolean isTaxable2) {
        this.isTaxable = isTaxable2;
    }

    public void setPrice(String price2) {
        this.price = price2;
    }

    public void setFullPrice(String fullPrice2) {
        this.fullPrice = fullPrice2;
    }

    public String getType() {
        return this.type;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    public long getSeat() {
        return this.seat;
    }

    public String getReferenceLine() {
        return this.referenceLine;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public Boolean getIsVoided() {
        return this.isVoided;
    }

    public Boolean getIsTaxable() {
        return this.isTaxable;
    }

    public String getPrice() {
        return this.price;
    }

    public String getFullPrice() {
        return this.fullPrice;
    }
}
