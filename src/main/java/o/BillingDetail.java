/*
 * Holds the billing contact for reading only. There are no setters, so the fields are filled when
 * the object is deserialized, and any field missing from the source stays null.
 */
package o;

import java.io.Serializable;

/** The billing contact of an e-gift order, as o.OrderSummaryActivity reads it from the "billingInfo" extra (JSON). */
public class BillingDetail implements Serializable {
    private String fullName;
    /**
     * Only a second address line is kept; there is no field for a first line.
     */
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String countryCode;
    private String phoneNumber;
    private String email;

    public String getFullName() { return fullName; }
    public String getAddress2() { return address2; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZip() { return zip; }
    public String getCountry() { return country; }
    public String getCountryCode() { return countryCode; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getEmail() { return email; }
}
