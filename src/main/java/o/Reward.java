/*
 * Serializable holder for one reward's data, where each field has a matching getter and setter
 * with no validation, defaults or derived values. Every field is a String or a primitive, so
 * default Java serialization covers the whole object. Amounts and quantities mix double and long
 * types, while quantityRedeemed and validMinutes are kept as strings.
 */
package o;

import java.io.Serializable;

public class Reward implements Serializable {

    /**
     * Stored apart from key below, and spelled as its accessors getSeletedItemkey and
     * setSeletedItemkey expect.
     */
    private String seletedItemkey;
    private double amount;
    /**
     * Held as text, unlike the numeric quantityApplied and quantityAvailable, so callers must
     * parse it before doing any arithmetic.
     */
    private String quantityRedeemed;
    /**
     * Exposed through isChecked and setChecked; it and applied are independent flags, and setting
     * one never changes the other.
     */
    private boolean isChecked;
    private boolean applied;
    /**
     * The offline and online flags are separate, and nothing here stops both from being true or
     * both false.
     */
    private boolean availableOffline;
    private boolean availableOnline;
    private String categories;
    private String description;
    /**
     * Kept as a raw string, since this class does no date parsing or format check.
     */
    private String expirationDate;
    private String externalReference;
    private String finePrint;
    private String imageUrl;
    private String items;
    private String label;
    /**
     * Like every long and double field here, it reads 0 until set, so a stored 0 cannot be told
     * apart from a missing value.
     */
    private long membershipId;
    private long quantityApplied;
    /**
     * A double, so fractional quantities survive, unlike quantityApplied, which is a long.
     */
    private double quantityAvailable;
    private long reference;
    private long rewardId;
    private String type;
    /**
     * Held as a string, so any numeric use needs parsing first.
     */
    private String validMinutes;
    private long value;
    private String vendorRefs;
    /**
     * Independent of seletedItemkey; each is stored and returned on its own.
     */
    private String key;

    public String getSeletedItemkey() {
        // Returns null until set, as every String getter in this class does.
        return seletedItemkey;
    }

    public void setSeletedItemkey(String seletedItemkey) {
        this.seletedItemkey = seletedItemkey;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        // Stores the value exactly as given, with negative or NaN amounts accepted.
        this.amount = amount;
    }

    public String getQuantityRedeemed() {
        return quantityRedeemed;
    }

    public void setQuantityRedeemed(String quantityRedeemed) {
        this.quantityRedeemed = quantityRedeemed;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isAvailableOffline() {
        return availableOffline;
    }

    public void setAvailableOffline(boolean availableOffline) {
        this.availableOffline = availableOffline;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(long membershipId) {
        this.membershipId = membershipId;
    }

    public long getQuantityApplied() {
        return quantityApplied;
    }

    public void setQuantityApplied(long quantityApplied) {
        this.quantityApplied = quantityApplied;
    }

    public double getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(double quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValidMinutes() {
        return validMinutes;
    }

    public void setValidMinutes(String validMinutes) {
        this.validMinutes = validMinutes;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getVendorRefs() {
        return vendorRefs;
    }

    public void setVendorRefs(String vendorRefs) {
        this.vendorRefs = vendorRefs;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
