/*
 * A plain address holder. Because it is Serializable, it can travel in an Intent extra or a
 * Bundle. Only the id and the special instructions can be read back; the other fields have setters
 * only.
 */
package o;

import java.io.Serializable;

/** A saved delivery address, in the keys of the basket's "deliveryaddress" (o.DeliveryAddressReader). */
public class DeliveryAddress implements Serializable {
    private String id;
    private String building;
    private String streetAddress;
    private String city;
    private String zipCode;
    private String phoneNumber;
    private String specialInstructions;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setBuilding(String building) { this.building = building; }
    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }
    public void setCity(String city) { this.city = city; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getSpecialInstructions() { return specialInstructions; }
    public void setSpecialInstructions(String specialInstructions) { this.specialInstructions = specialInstructions; }
}
