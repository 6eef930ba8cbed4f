package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of details sent with a region (geofence) event (the SDK can't be had): the store's region. */
public class EventDetails implements Serializable {
    private String regionType;
    private String storeCode;

    public String getRegionType() { return regionType; }
    public void setRegionType(String regionType) { this.regionType = regionType; }
    public String getStoreCode() { return storeCode; }
    public void setStoreCode(String storeCode) { this.storeCode = storeCode; }
}
