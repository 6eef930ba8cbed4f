/*
 * Carries one menu item's data as a Serializable bean: names and ids, calorie text, prices and
 * costs, quantity limits, hours, images, option groups, slots, labels, nested items and display
 * flags. It holds no logic. Each getter returns the stored value or reference and each setter
 * overwrites it, so nothing keeps related fields consistent with each other.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ItemSlot;

/**
 * Java serialization writes every non-transient field, so the list element types (Choice,
 * ItemSlot, MenuItemLabel, MenuItem, MenuItemImage, MenuItemListEntry) must be serializable, or
 * writing an instance that has non-null entries throws NotSerializableException.
 */
public class MenuItemData implements Serializable {
    private String categoryName;
    /**
     * Fields without a modifier are package-private, so other classes in package o can read and
     * write them directly and bypass the setters.
     */
    long id;
    long chainProductId;
    String displayId;
    String abbreviation;
    String alias;
    String name;
    String description;
    int sequence;
    String imageFileName;
    /**
     * Calorie values are kept as strings, so no numeric formatting or range check happens here.
     */
    String baseCalories;
    String maxCalories;
    String caloriesSeparator;
    /**
     * cost, itemPrice, price and recommendedItemCost are independent: setting one never changes
     * the others, and only price is stored as text.
     */
    double cost;
    /**
     * Neither setter checks that minimumQuantity is at most maximumQuantity or that either value
     * is non-negative.
     */
    long minimumQuantity;
    long maximumQuantity;
    /**
     * These public fields, like isSoldOut below, can be written directly as well as through their
     * setters, and both routes change the same value.
     */
    public boolean isAlcoholContent;
    public double itemPrice;

    public boolean isSoldOut;

    /**
     * arrayList is declared as a concrete ArrayList, unlike the other list fields, so its setter
     * accepts only ArrayList instances.
     */
    ArrayList<MenuItemListEntry> arrayList;
    private String pizzasizes;

    List<Choice> optiongroup;
    List<ItemSlot> itemSlot;
    List<MenuItemLabel> menuItemLabels;
    List<MenuItem> itemList;

    private List<MenuItemImage> imageList;
    private String imageUrlSuffix;

    /**
     * startHour and endHour are plain longs, with no check that the start comes before the end.
     */
    long startHour;
    long endHour;
    private String odId;
    private boolean canOrder;
    private String price;
    /**
     * The explicit null matches the default, so getImages returns null until setImages is called.
     */
    private List<String> images = null;
    private boolean isComboOnly;
    boolean isActive;

    private boolean skipSteps;
    private boolean skip_popup;
    private boolean isUseStepDescription;
    private double recommendedItemCost;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean getSkipSteps() {
        return skipSteps;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }
    public boolean getSkip_popup() {
        return skip_popup;
    }

    public void setSkip_popup(boolean skip_popup) {
        this.skip_popup = skip_popup;
    }

    /**
     * The accessor names differ from the field: getUseStepDescription reads isUseStepDescription.
     */
    public boolean getUseStepDescription() {
        return isUseStepDescription;
    }

    public void setUseStepDescription(boolean isUseStepDescription) {
        this.isUseStepDescription = isUseStepDescription;
    }

    public List<Choice> getOptiongroup() {
        return optiongroup;
    }

    public void setOptiongroup(List<Choice> optiongroup) {
        this.optiongroup = optiongroup;
    }

    public List<ItemSlot> getItemSlot() {
        return itemSlot;
    }

    public void setItemSlot(List<ItemSlot> itemSlot) {
        this.itemSlot = itemSlot;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it alter this item; the
     * same holds for every list getter, and every list setter keeps the caller's reference.
     */
    public ArrayList<MenuItemListEntry> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<MenuItemListEntry> arrayList) {
        this.arrayList = arrayList;
    }

    public String getPizzasizes() {
        return pizzasizes;
    }

    public void setPizzasizes(String pizzasizes) {
        this.pizzasizes = pizzasizes;
    }


    /**
     * The getter shares its name with the public field isAlcoholContent, which Java allows because
     * fields and methods live in separate namespaces.
     */
    public boolean isAlcoholContent() {
        return isAlcoholContent;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        isAlcoholContent = alcoholContent;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<MenuItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<MenuItem> itemList) {
        this.itemList = itemList;
    }

    public String getImageUrlSuffix() {
        return imageUrlSuffix;
    }

    public void setImageUrlSuffix(String imageUrlSuffix) {
        this.imageUrlSuffix = imageUrlSuffix;
    }

    public List<MenuItemImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<MenuItemImage> imageList) {
        this.imageList = imageList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChainProductId() {
        return chainProductId;
    }

    public void setChainProductId(long chainProductId) {
        this.chainProductId = chainProductId;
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

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public long getStartHour() {
        return startHour;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public long getEndHour() {
        return endHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public long getMaximumQuantity() {
        return maximumQuantity;
    }

    public void setMaximumQuantity(long maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public long getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public List<MenuItemLabel> getMenuItemLabels() {
        return menuItemLabels;
    }

    public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    /**
     * price is a string, unlike the double cost and itemPrice, so callers must parse it before
     * computing with it.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getRecommendedItemCost() {
        return recommendedItemCost;
    }

    public void setRecommendedItemCost(double recommendedItemCost) {
        this.recommendedItemCost = recommendedItemCost;
    }

    /**
     * Setter names drop the is prefix (setComboOnly for isComboOnly), matching setSoldOut and
     * setActive.
     */
    public boolean isComboOnly() {
        return isComboOnly;
    }

    public void setComboOnly(boolean comboOnly) {
        isComboOnly = comboOnly;
    }


    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

}
