/*
 * A serializable data holder for one sale item, filled one field at a time through setters.
 * Numeric values such as price, expirationDays, priceRangeLow and onCardRewardAmount are kept as
 * strings, so callers must parse them and cope with null or non-numeric text. customerPriceEnabled
 * and onCardRewardGiftable are Boolean objects: an unset value is null rather than false, and
 * unboxing it into a boolean throws.
 */
package app;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a program's sale configuration: a reward the account can buy with points. The
 * price is a string of points; itemType ON_CARD_REWARD loads the reward onto the card, any other
 * type is shipped.
 */
public class ItemConfig implements Serializable {
    /**
     * Keeping this at 1 lets an instance serialized before a field was added still load, with the
     * new field left null.
     */
    private static final long serialVersionUID = 1L;
    private String itemType;
    private String code;
    private String expirationDays;
    private String label;
    private String description;
    private String imgThumbnailBitMap;
    private String imageUrl;
    private String imgImage;
    private String price;
    private Boolean customerPriceEnabled;
    private String priceRangeLow;
    private String priceRangeHigh;
    private String initialPrice;
    /**
     * priceList and styles keep the list references passed to their setters, so later changes to
     * those lists show through here.
     */
    private List<String> priceList;
    private List<ItemStyle> styles;
    private String onCardRewardWalletCode;
    private String onCardRewardAmount;
    private Boolean onCardRewardGiftable;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(String expirationDays) {
        this.expirationDays = expirationDays;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgThumbnailBitMap() {
        return imgThumbnailBitMap;
    }

    public void setImgThumbnailBitMap(String imgThumbnailBitMap) {
        this.imgThumbnailBitMap = imgThumbnailBitMap;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgImage(String imgImage) {
        this.imgImage = imgImage;
    }

    /**
     * Returns the points price as text, so a caller comparing it with a balance must parse it:
     * "500" gives 500, while null or "" fails to parse.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCustomerPriceEnabled(Boolean customerPriceEnabled) {
        this.customerPriceEnabled = customerPriceEnabled;
    }

    public void setPriceRangeLow(String priceRangeLow) {
        this.priceRangeLow = priceRangeLow;
    }

    public void setPriceRangeHigh(String priceRangeHigh) {
        this.priceRangeHigh = priceRangeHigh;
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = initialPrice;
    }

    public void setPriceList(List<String> priceList) {
        this.priceList = priceList;
    }

    public void setStyles(List<ItemStyle> styles) {
        this.styles = styles;
    }

    public void setOnCardRewardWalletCode(String onCardRewardWalletCode) {
        this.onCardRewardWalletCode = onCardRewardWalletCode;
    }

    public void setOnCardRewardAmount(String onCardRewardAmount) {
        this.onCardRewardAmount = onCardRewardAmount;
    }

    public void setOnCardRewardGiftable(Boolean onCardRewardGiftable) {
        this.onCardRewardGiftable = onCardRewardGiftable;
    }
}
