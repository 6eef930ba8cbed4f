/*
 * Read-only store record that Gson fills from the reply. There are getters only, so values come
 * from JSON keys that match the field names; a missing number stays 0 and a missing string stays
 * null. Being Serializable lets it travel in intent extras.
 */
package o;

import java.io.Serializable;

/**
 * A store of the pump (mobile pay) service, as its FindStores reply lists it (FindStoresResponse,
 * read by Gson): the pay-at-the-pump screen, its store list (StoreLocatorActivity) and StoreAdapter
 * read it.
 */
public class Store implements Serializable {
    private long storeID;
    private String storeCode;
    private String storeName;
    private String street;
    private String city;
    private String state;
    private String zip;
    private double latitude;
    private double longitude;
    /**
     * Distance as the reply gives it; nothing here computes it from latitude and longitude.
     */
    private double distanceMiles;

    public long getStoreID() { return storeID; }
    public String getStoreCode() { return storeCode; }
    public String getStoreName() { return storeName; }
    public String getStreet() { return street; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZip() { return zip; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getDistanceMiles() { return distanceMiles; }
}
