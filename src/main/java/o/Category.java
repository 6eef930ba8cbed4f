/*
 * Serializable data holder for one category: status flags, display text, ordering values,
 * identifiers and the products that belong to it. Every field is read and written through plain
 * accessors with no validation and no derived values, so an object holds exactly what its setters
 * last stored. Serializing a category also serializes its products list, so the list and its
 * elements must be serializable for that to succeed.
 */
package o;

import java.io.Serializable;
import java.util.List;

import app.Product;

public class Category implements Serializable {

    private boolean isActive;

    private boolean availableOnline;

    private String alias;

    /**
     * Boxed, so it stays null until set, unlike the primitive fields, which default to false or 0.
     */
    private Integer sequence;

    private String abbreviation;

    private long id;

    private String name;

    private String description;

    /**
     * Whatever list setProducts last received, or null if it was never called.
     */
    private List<Product> products;

    private String imageUrl;

    /**
     * These od fields, odId and menuId are independent strings; nothing here ties them to id or to
     * each other.
     */
    private String odGroupName;
    private String odGroupType;
    private String odGroupImage;
    private String odId;

    private String menuId;

    private long position;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public String isAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the boxed value as stored; unboxing it into an int while it is still null throws
     * NullPointerException.
     */
    public Integer isSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference show up in
     * both.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getOdGroupName() {
        return odGroupName;
    }

    public void setOdGroupName(String odGroupName) {
        this.odGroupName = odGroupName;
    }

    public String getOdGroupType() {
        return odGroupType;
    }

    public void setOdGroupType(String odGroupType) {
        this.odGroupType = odGroupType;
    }

    public String getOdGroupImage() {
        return odGroupImage;
    }

    public void setOdGroupImage(String odGroupImage) {
        this.odGroupImage = odGroupImage;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
