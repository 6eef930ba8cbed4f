/*
 * Mutable holder for one catalog category as CatalogParser fills it; apart from the product list,
 * every field has a setter and no getter, so nothing in this class reads it back.
 */
package o;

import java.util.List;

/**
 * A catalog category as CatalogParser reads it (in one of its three shapes): its ids, names,
 * flags, image and products.
 */
public class CatalogCategory {
    /**
     * The numeric id is kept apart from the string odId and menuId, and each is set on its own.
     */
    private long id;
    private String odId;
    private String menuId;
    private String name;
    private String abbreviation;
    private String alias;
    private String description;
    /**
     * Both flags start false and stay so until their setters run.
     */
    private boolean active;
    private boolean availableOnline;
    /**
     * sequence is 0 when never set.
     */
    private int sequence;
    private String imageUrl;
    /**
     * products is null until setProducts is called, and getProducts returns the same list object,
     * so changes made through it show in the category.
     */
    private List<MenuItemData> products;

    public void setId(long id) {
        this.id = id;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<MenuItemData> getProducts() {
        return products;
    }

    public void setProducts(List<MenuItemData> products) {
        this.products = products;
    }
}
