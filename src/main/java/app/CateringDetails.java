/*
 * A serializable bag of string fields describing a catering order, each set one by one and read
 * back through its getter. The store and service channel ids have setters but no getters, so they
 * leave the object only when it is serialized, as CateringDetailsStore does with Gson.
 */
package app;

import java.io.Serializable;

/**
 * The catering order being filled in (CateringDetailsActivity): pickup or delivery, its date and
 * time, the guests, the delivery address, and the store and service channel it is for.
 */
public class CateringDetails implements Serializable {
    /**
     * The pickup-or-delivery choice is kept as a plain string; pickup and delivery each keep their
     * own date and time, and nothing here clears the pair that was not chosen.
     */
    private String distributionType;
    /**
     * The guest count is kept as text, so no number range is enforced.
     */
    private String guestCount;
    private String pickupDate;
    private String pickupTime;
    private String deliveryDate;
    private String deliveryTime;
    /**
     * The address fields are plain strings with no validation, and like every field here they
     * start as null.
     */
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;
    private String storeId;
    private String serviceChannelId;

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(String guestCount) {
        this.guestCount = guestCount;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * This field has a setter only; nothing in this class reads it back.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setServiceChannelId(String serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }
}
