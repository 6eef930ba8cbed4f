package app;

import java.io.Serializable;

import o.Address;

/**
 * Stand-in for the loyalty SDK's store model (the SDK can't be had): what app/StoreParser fills
 * from the service's store JSON and the store screens read.
 */
public class Store implements Serializable {
    private String name;
    private String code;
    private Address address;
    private String hoursOfOperation;
    private Double latitude;
    private Double longitude;
    private Double distance;
    private boolean isPayByMobileActive;
    private String externalStoreNumber;

    /** The name, as lists of stores show it. */
    @Override
    public String toString() { return name; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public Address getAddress() { return address; }
    public void setAddress(Address address) { this.address = address; }
    public String getHoursOfOperation() { return hoursOfOperation; }
    public void setHoursOfOperation(String hoursOfOperation) { this.hoursOfOperation = hoursOfOperation; }
    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
    public Double getDistance() { return distance; }
    public void setDistance(Double distance) { this.distance = distance; }
    public boolean isPayByMobileActive() { return isPayByMobileActive; }
    public void setIsPayByMobileActive(Boolean active) { this.isPayByMobileActive = active; }
    public String getExternalStoreNumber() { return externalStoreNumber; }
    public void setExternalStoreNumber(String externalStoreNumber) { this.externalStoreNumber = externalStoreNumber; }
}
